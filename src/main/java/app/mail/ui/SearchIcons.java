package app.mail.ui;

/** The search bar's close icon. */
public final class SearchIcons {
    public static final T.a_2 clearIcon = new T.a_2(-1426574210, MailMenuLambdas.closeSearchAction, false);

    private SearchIcons() {
    }
}
