package app.mail.ui;

/**
 * Built the same way as StyleTokens: the settings screen's static contents: the disable dialog's
 * title and text, the password fields' labels, the key file, save and cancel button labels.
 */
public abstract class ShapeTokens {
    public static final T.a_2 disableEncryptionPrompt = new T.a_2(1618047345, MailMenuLambdas.disableEncryptionPrompt, false);
    public static final T.a_2 keyFileHintText = new T.a_2(455760946, ScreenLambda2.KeyFileHintText, false);
    public static final T.a_2 encryptedMailsNotice = new T.a_2(-1954912845, MailMenuLambdas.encryptedMailsNotice, false);
    public static final T.a_2 passwordHint = new T.a_2(-1427802404, MailMenuLambdas.passwordHint, false);
    public static final T.a_2 retryText = new T.a_2(-781660667, MailMenuLambdas.retryText, false);
    public static final T.a_2 saveButton = new T.a_2(-1821952506, ScreenLambda2.SaveButton, false);
    public static final T.a_2 cancelButton = new T.a_2(1159815000, ScreenLambda2.CancelButton, false);
    // The labels of the subject and text fields (compose form, auto-reply); the text field's
    // placeholder is the compose body's.
    public static final T.a_2 subjectLabel = new T.a_2(-1062447563, new LabelComposable("Тема", 0), false);
    public static final T.a_2 bodyLabel = new T.a_2(-1483226315, new LabelComposable("Текст ответа", 0), false);
    public static final T.a_2 bodyPlaceholder = ComposableSingletons.DisableBlock;
}
