package app.mail.ui;

/** The signature field's slot contents: its placeholder, a hint text shown while it is empty. */
public final class SignatureSlots {
    public static final T.a_2 hint = new T.a_2(-1785014410, new LabelComposable("Текст подписи", 0), false);

    private SignatureSlots() {
    }
}
