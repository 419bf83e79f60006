package app.mail.ui;

/**
 * Static bodies of the host slots: the snackbar that shows the mailbox's errors (PreviewContent
 * kind 1) and the service-info label of a text button (ScreenContentLambda kind 1).
 */
public final class DialogSingletons {
    public static final T.a_2 content = new T.a_2(-1690203574, ScreenLambda2.ButtonCard, false);
    public static final T.a_2 buttonLabel = new T.a_2(1218874367, ScreenLambda2.ServiceInfoButton, false);

    private DialogSingletons() {
    }
}
