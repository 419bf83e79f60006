/*
 * Exposes six shared values, each pairing a fixed integer with one lambda instance from
 * MailMenuLambdas or ScreenLambda2 and false, built once when the class loads.
 */
package app.mail.ui;

import T.a_2;

/** Синглтоны composable-лямбд. */
public abstract class ComposableSingletons {

    /**
     * Any caller reading these fields gets the same shared instance.
     */
    public static final a_2 SurfaceBlock = new a_2(-2026737683, MailMenuLambdas.closeDraftAction, false);
    public static final a_2 KeyFileBlock = new a_2(471998079, ScreenLambda2.SurfaceContent, false);
    public static final a_2 RestoreBlock = new a_2(-1792722494, ScreenLambda2.CopyButton, false);
    public static final a_2 EnableBlock = new a_2(1439505949, MailMenuLambdas.removeAction, false);
    public static final a_2 DisableBlock = new a_2(-797696854, MailMenuLambdas.bodyText, false);
    public static final a_2 CancelBlock = new a_2(430994016, MailMenuLambdas.emptyContent, false);
}
