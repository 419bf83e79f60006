package app.mail.ui;

/**
 * Static icon bodies of the message top bar's buttons: archive (FolderMoveAction 0), delete
 * (FolderMoveAction 1) and the ⋮ menu.
 */
public final class TopBarIcons {
    public static final T.a_2 firstMoveIcon = new T.a_2(-1617478461, MailMenuLambdas.archiveAction, false);
    public static final T.a_2 secondMoveIcon = new T.a_2(-1908932446, MailMenuLambdas.deleteAction, false);
    public static final T.a_2 menuIcon = new T.a_2(1830813310, new MailIconBodies(3), false);

    private TopBarIcons() {
    }
}
