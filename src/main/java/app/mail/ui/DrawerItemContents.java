package app.mail.ui;

/**
 * Labels and icons of the drawer's menu items, in MailDrawerSheet's order: news, chat, other
 * devices, personal cabinet, settings, sign out.
 */
public final class DrawerItemContents {
    public static final T.a_2 dismissLabel = new T.a_2(-1125716409, MailMenuLambdas.serviceNewsText, false);
    public static final T.a_2 dismissIcon = new T.a_2(-1125716408, MailMenuLambdas.newspaperIcon, false);
    public static final T.a_2 helpLabel = new T.a_2(-1125716407, MailMenuLambdas.adminChatText, false);
    public static final T.a_2 helpIcon = new T.a_2(-1125716406, MailMenuLambdas.forumIcon, false);
    public static final T.a_2 settingsLabel = new T.a_2(-1125716405, MailMenuLambdas.otherDevicesText, false);
    public static final T.a_2 settingsIcon = new T.a_2(-1125716404, MailMenuLambdas.devicesIcon, false);
    public static final T.a_2 navigateLabel = new T.a_2(-1125716403, MailMenuLambdas.personalCabinetText, false);
    public static final T.a_2 navigateIcon = new T.a_2(-1125716402, MailMenuLambdas.accountIcon, false);
    public static final T.a_2 logoutLabel = new T.a_2(-1125716401, MailMenuLambdas.settingsText, false);
    public static final T.a_2 logoutIcon = new T.a_2(-1125716400, MailMenuLambdas.settingsIcon, false);
    public static final T.a_2 mailboxLabel = new T.a_2(-1125716399, MailMenuLambdas.logoutText, false);
    /** Sign out has no icon of its own. */
    public static final T.a_2 mailboxIcon = null;

    private DrawerItemContents() {
    }
}
