package app.mail.ui;

/**
 * Each token is built once at class load from a fixed integer key, a content object from
 * ScreenLambda1 or ScreenLambda2, and false.
 */
public abstract class StyleTokens {
    public static final T.a_2 titleStyle = new T.a_2(616608108, ScreenLambda1.titleStyleContent, false);
    public static final T.a_2 bodyStyle = new T.a_2(22745676, ScreenLambda2.bodyStyleContent, false);
    public static final T.a_2 labelStyle = new T.a_2(347320815, ScreenLambda1.labelStyleContent, false);
    public static final T.a_2 captionStyle = new T.a_2(252003956, ScreenLambda2.captionStyleContent, false);
    public static final T.a_2 overlineStyle = new T.a_2(-820576687, ScreenLambda2.overlineStyleContent, false);
    public static final T.a_2 buttonStyle = new T.a_2(1036133450, ScreenLambda2.buttonStyleContent, false);
}
