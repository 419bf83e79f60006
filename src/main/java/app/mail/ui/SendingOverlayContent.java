/*
 * Emits an H.O0_2.a element with the content callback, the accent container colour, the background
 * content colour and a 4-unit x.e_2 shape, but only while loading is false. While loading is true,
 * the call emits nothing.
 */
package app.mail.ui;

public final class SendingOverlayContent implements v2.e_2 {
    public final boolean loading;
    public final v2.a_2 content;

    public SendingOverlayContent(boolean loading, v2.a_2 content) {
        this.loading = loading;
        this.content = content;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else if (!loading) {
            long containerColor = MailColors.accent;
            long contentColor = MailColors.background;
            x.d_2 shape = x.e_2.a(4);
            T.a_2 icon = MailIcons.fabIcon;
            H.O0_2.a(content, null, false, shape, containerColor, contentColor, null, null, composer, 54);
        }
        return j2.q_2.a;
    }
}
