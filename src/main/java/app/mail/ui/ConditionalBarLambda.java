/*
 * Draws a button through H.O0_2.a with MailIcons.fabIcon, accent content and background container
 * colors, and a shape built from 4, but only when hidden is false; content is its click action.
 */
package app.mail.ui;

public final class ConditionalBarLambda implements v2.e_2 {

    public final boolean hidden;

    public final v2.a_2 content;

    public ConditionalBarLambda(boolean hidden, v2.a_2 content) {
        this.hidden = hidden;
        this.content = content;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        L.p_2 composer = (L.p_2) o1;
        // The mask 3 leaves 2 for an input of 2 or 6, which may skip; an input of 3 gives 3 and
        // always draws.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if (!this.hidden) {
            long contentColor = MailColors.accent;
            long containerColor = MailColors.background;

            x.d_2 shape = x.e_2.a(4);
            T.a_2 buttonContent = MailIcons.fabIcon;

            H.O0_2.a(content, null, false, shape, contentColor, containerColor, null, buttonContent, composer, 14155830);
        }
        return j2.o_2.a;
    }
}
