package app.mail.ui;

import app.mail.util.MessageUtils;

/** Content of the banner screens' back button (StyleTokens.backButton): the back arrow, "Назад". */
public final class BackIconContent implements v2.e_2 {
    @Override
    public final Object i(Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            H.U0_2.a(MessageUtils.Companion.getArrowBackIcon(), "Назад", null, ThemeColors.textPrimary, composer, 48, 4);
        }
        return j2.o_2.a;
    }
}
