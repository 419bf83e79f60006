package app.mail.ui;

/** The mailbox screen's bar contents: the ⋮ menu's items, the search and ⋮ icons, the new-message icon, the drawer and clear-selection icons. */
public final class MailIcons {
    public static final T.a_2 firstMenuText = new T.a_2(-738330211, new MailIconBodies(0), false);
    public static final T.a_2 secondMenuText = new T.a_2(-738325893, new MailIconBodies(1), false);
    public static final T.a_2 actionIcon = new T.a_2(-145703585, MailMenuLambdas.searchIcon, false);
    public static final T.a_2 menuIcon = new T.a_2(-1205296187, new MailIconBodies(3), false);
    public static final T.a_2 fabIcon = new T.a_2(1566397418, new MailIconBodies(2), false);
    public static final T.a_2 drawerIcon = new T.a_2(-34556264, ScreenLambda2.MenuBadgeIcon, false);
    public static final T.a_2 clearSelection = new T.a_2(-835870612, MailMenuLambdas.clearSelectionAction, false);

    private MailIcons() {
    }
}
