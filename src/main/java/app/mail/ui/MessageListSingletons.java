package app.mail.ui;

/** Static bodies of the message list: the loading row after the last page, the move dialog's cancel label. */
public final class MessageListSingletons {
    public static final T.a_2 loadingItem = new T.a_2(-1540411101, ScreenLambda2.ListItemContent, false);
    public static final T.a_2 buttonLabel = new T.a_2(1353402722, ScreenLambda2.CancelTextButton, false);

    private MessageListSingletons() {
    }
}
