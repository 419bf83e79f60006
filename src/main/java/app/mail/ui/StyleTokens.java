package app.mail.ui;

/**
 * Each token is built once at class load from a fixed integer key, a content object from
 * ScreenLambda2 (backButton: the back arrow of BackIconContent), and false.
 */
public abstract class StyleTokens {
    public static final T.a_2 backButton = new T.a_2(616608108, new BackIconContent(), false);
    public static final T.a_2 noNewsPlaceholder = new T.a_2(22745676, ScreenLambda2.NoNewsPlaceholder, false);
    public static final T.a_2 shareButton = new T.a_2(347320815, ScreenLambda2.ShareButton, false);
    public static final T.a_2 welcomeCard = new T.a_2(252003956, ScreenLambda2.WelcomeCard, false);
    public static final T.a_2 welcomeItem = new T.a_2(-820576687, ScreenLambda2.SpacerItem, false);
    public static final T.a_2 cancelButtonBottom = new T.a_2(1036133450, ScreenLambda2.CancelButtonBottom, false);
    // The confirm label of the disable dialog.
    public static final T.a_2 confirmText = new T.a_2(-1302613957, ScreenLambda2.DisableButton, false);
}
