/*
 * Applies the stored c_2 action to the stored folder when run, then returns q_2.a.
 */
package app.mail.ui;

import app.mail.model.Folder;
import j2.q_2;
import v2.a_2;
import v2.c_2;

public final class MoveItemTask implements a_2 {
    public final c_2 action;

    public final Folder folder;

    public final int actionId;

    public MoveItemTask(c_2 action, Folder folder, int actionId) {
        this.actionId = actionId;
        this.action = action;
        this.folder = folder;
    }

    @Override
    public final Object a() {
        // Both branches make the same call, so actionId does not change what runs.
        switch (this.actionId) {
            case 0:
                this.action.j(this.folder);
                return q_2.a;
            default:
                this.action.j(this.folder);
                return q_2.a;
        }
    }
}
