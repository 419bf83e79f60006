/*
 * Passes the stored a_2 callback to the stored c_2 action when run and returns q_2.a.
 */
package app.mail.ui;

import j2.q_2;
import v2.a_2;
import v2.c_2;

public final class DispatchChainTask implements a_2 {
    public final c_2 action;

    public final a_2 callback;

    public final int actionId;

    public DispatchChainTask(c_2 action, a_2 callback, int actionId) {
        this.actionId = actionId;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // All four branches make the identical call, so any actionId, including values above 2,
        // behaves the same way.
        switch (this.actionId) {
            case 0:
                this.action.j(this.callback);
                return q_2.a;
            case 1:
                this.action.j(this.callback);
                return q_2.a;
            case 2:
                this.action.j(this.callback);
                return q_2.a;
            default:
                this.action.j(this.callback);
                return q_2.a;
        }
    }
}
