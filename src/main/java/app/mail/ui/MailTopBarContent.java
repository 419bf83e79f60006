/*
 * Draws the mail screen's top bar when invoked with a Composer and change flags. Bar colors come
 * from brandPrimary, the title from the shared TopBarLambdas block, the navigation slot from a
 * ScreenContentLambda wrapping onBack, and the actions slot from an AccountSetupLambda that
 * receives every stored field. The same low-bit skip test as in the slot classes drops the whole
 * bar when nothing requires a redraw.
 */
package app.mail.ui;

import app.jmap.EmailFull;
import composable.ComposableBlock;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TopBarColors;
import material.TopBarDefaults;
import material.TopBars;
import runtime.Composer;

public final class MailTopBarContent implements Function2 {
    public final v2.a_2 onBack;
    public final EmailFull folder;
    public final MailViewModel viewModel;
    public final String title;
    public final L.c0_2 leadingState;
    public final L.c0_2 trailingState;

    /**
     * The constructor order differs from the field order: callers pass the two state objects first
     * and onBack last.
     */
    public MailTopBarContent(L.c0_2 leadingState, L.c0_2 trailingState, EmailFull folder, MailViewModel viewModel, String title, v2.a_2 onBack) {
        this.onBack = onBack;
        this.folder = folder;
        this.viewModel = viewModel;
        this.title = title;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object invoke(Object _this, Object _arg) {
        Composer it = (Composer) _this;

        if ((((Number) _arg).intValue() & 3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            float expandedHeight = TopBarDefaults.expandedHeight;
            TopBarColors barColors = TopBarDefaults.colors(ThemeColors.brandPrimary, it);
            ComposableBlock titleContent = TopBarLambdas.titleContent;
            ComposableBlock navigationContent = ComposableLambdas.rememberLambda(744587556, new ScreenContentLambda(this.onBack, 3), it);
            ComposableBlock actionsContent = ComposableLambdas.rememberLambda(1158318477, new AccountSetupLambda(this.leadingState, this.trailingState, this.folder, this.viewModel, this.title, this.onBack), it);
            // Content blocks are passed in title, navigation, actions order, matching the slots
            // that topBar expects.
            TopBars.topBar(titleContent, null, navigationContent, actionsContent, 0.0f, null, barColors, it, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
