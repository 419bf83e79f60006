package app.mail.ui;

/**
 * The label of the attachment section's "save all" button (MailHelpers.MessageBody): a small
 * progress indicator while the saving state is true, the text "Сохранить все" otherwise. kind is
 * the call site's number and does not change what is drawn.
 */
public final class SaveAllButtonContent implements v2.f_2 {
    public final int kind;
    public final L.c0_2 saving;

    public SaveAllButtonContent(int kind, L.c0_2 saving) {
        this.kind = kind;
        this.saving = saving;
    }

    @Override
    public final Object h(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else if ((Boolean) this.saving.getValue()) {
            composer.R(-1712907302);
            H.L1_2.a(androidx.compose.foundation.layout.c_2.i(X.n_2.a, 16), ThemeColors.accent, 2, 0L, 0, composer,
                    390, 24);
            composer.p(false);
        } else {
            composer.R(-1712742533);
            H.Y2.b("Сохранить все", null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 390, 0, 131066);
            composer.p(false);
        }
        return j2.o_2.a;
    }
}
