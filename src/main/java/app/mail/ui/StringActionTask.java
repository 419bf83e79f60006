/*
 * Adds or removes one label on the view model when run, depending on actionId.
 */
package app.mail.ui;

import j2.q_2;
import v2.a_2;

public final class StringActionTask implements a_2 {
    public final MailViewModel viewModel;

    public final String label;

    public final int actionId;

    public StringActionTask(MailViewModel mailVM, String label, int actionId) {
        this.actionId = actionId;
        this.viewModel = mailVM;
        this.label = label;
    }

    @Override
    public final Object a() {
        // Only 0 adds the label; every other value, negative ones included, removes it.
        switch (this.actionId) {
            case 0:
                this.viewModel.addLabel(this.label);
                return q_2.a;
            default:
                this.viewModel.removeLabel(this.label);
                return q_2.a;
        }
    }
}
