/*
 * Holds two strings, a boolean and a c_2 callback captured at construction, and when invoked with
 * a compose state forwards them to DraftSaver.save, then returns q_2.a.
 */
package app.mail.ui;

import L.d_2;
import L.p_2;
import app.mail.draft.DraftSaver;
import j2.q_2;
import v2.c_2;
import v2.e_2;

public final class SendDraftWithFlagAction implements e_2 {
    public final String primaryText;

    public final String secondaryText;

    public final boolean checked;

    public final c_2 onChange;

    public final int changed;

    public SendDraftWithFlagAction(final String primaryText, final String secondaryText, final boolean checked, final c_2 onChange, final int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final p_2 composeState = (p_2) o;
        final int value = 0x1;
        // Setting the lowest bit first means a changed value of 4 is passed to d_2.U as 5; the
        // second argument o2 is never read.
        final int flags = d_2.U(this.changed | value);
        final String primaryText = this.primaryText;
        final String secondaryText = this.secondaryText;
        final boolean checked = this.checked;
        final c_2 onChange = this.onChange;
        DraftSaver.save(primaryText, secondaryText, checked, onChange, composeState, flags);
        return q_2.a;
    }
}
