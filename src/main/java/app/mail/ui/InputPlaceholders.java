package app.mail.ui;

/** The placeholder of the chat screen's message field. */
public abstract class InputPlaceholders {
    public static final T.a_2 textPlaceholder = new T.a_2(-1570324906, new LabelComposable("Сообщение", 0), false);
}
