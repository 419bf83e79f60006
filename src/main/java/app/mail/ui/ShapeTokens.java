package app.mail.ui;

/**
 * Built the same way as StyleTokens. The field names end in Style, but they hold the shape
 * contents, and only buttonStyle comes from ScreenLambda2.
 */
public abstract class ShapeTokens {
    public static final T.a_2 largeTitleStyle = new T.a_2(1618047345, ScreenLambda1.largeTitleShapeContent, false);
    public static final T.a_2 titleStyle = new T.a_2(455760946, ScreenLambda1.titleShapeContent, false);
    public static final T.a_2 subtitleStyle = new T.a_2(-1954912845, ScreenLambda1.subtitleShapeContent, false);
    public static final T.a_2 bodyStyle = new T.a_2(-1427802404, ScreenLambda1.bodyShapeContent, false);
    public static final T.a_2 captionStyle = new T.a_2(-781660667, ScreenLambda1.captionShapeContent, false);
    public static final T.a_2 footnoteStyle = new T.a_2(-1821952506, ScreenLambda1.footnoteShapeContent, false);
    public static final T.a_2 buttonStyle = new T.a_2(1159815000, ScreenLambda2.buttonShapeContent, false);
}
