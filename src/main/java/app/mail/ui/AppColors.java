package app.mail.ui;

/** The screens' colour names under this name: the palette of ThemeColors, which maps them. */
public abstract class AppColors extends ThemeColors {
}
