/*
 * Holds two strings, a fraction and two ints captured at construction, and when invoked with a
 * compose state forwards them to SendService.send, then returns q_2.a; the second argument is
 * ignored.
 */
package app.mail.ui;

import L.d_2;
import L.p_2;
import app.mail.send.SendService;
import j2.q_2;
import v2.e_2;

public final class SendDraftAction implements e_2 {
    public final String primaryText;

    public final String secondaryText;

    public final float fraction;

    public final int changed;

    public final int defaults;

    public SendDraftAction(final String primaryText, final String secondaryText, final float fraction, final int changed, final int defaults) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.fraction = fraction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final p_2 composeState = (p_2) o;
        final int value = 0x1;
        // The lowest bit is forced on before d_2.U runs, so a changed value of 0 arrives as 1 and
        // 6 arrives as 7; odd values pass unchanged.
        final int flags = d_2.U(this.changed | value);
        final String primaryText = this.primaryText;
        final String secondaryText = this.secondaryText;
        final float fraction = this.fraction;
        final int defaults = this.defaults;
        SendService.send(primaryText, secondaryText, fraction, composeState, flags, defaults);
        return q_2.a;
    }
}
