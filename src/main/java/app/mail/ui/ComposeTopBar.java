/*
 * Fills a top app bar with brandPrimary colors and three slots: a title from ReplyMarkIconContent,
 * navigation wired to onBack, and actions given by a kind-0 AccountSettingsContent.
 */
package app.mail.ui;

import H.A_2;
import H.e3;
import H.f3;

public final class ComposeTopBar implements v2.e_2 {
    /**
     * Passed to AccountSettingsContent as its launcher.
     */
    public final d.i_2 theme;
    public final Draft layoutState;
    public final v2.a_2 onReplyMenu;
    public final v2.a_2 onBack;
    public final MailViewModel viewModel;

    public ComposeTopBar(Draft layoutState, v2.a_2 onBack, d.i_2 theme, MailViewModel viewModel, v2.a_2 onReplyMenu) {
        this.layoutState = layoutState;
        this.onBack = onBack;
        this.theme = theme;
        this.viewModel = viewModel;
        this.onReplyMenu = onReplyMenu;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        L.p_2 c = (L.p_2) composer;
        // Drawing is skipped only when flags & 3 equals 2 and c.x() is true, so flags 2 can skip
        // while 3 always draws.
        if (((((Number) flags).intValue() & 3) == 2) && c.x()) {
            c.L();
            return j2.o_2.a;
        }
        float elevation = f3.a;
        e3 colors = f3.a(ThemeColors.brandPrimary, c);
        
        T.a_2 titleSlot = T.f_2.b(-1253901012, new ReplyMarkIconContent(0, this.layoutState), c);
        T.a_2 navSlot = T.f_2.b(-1865170070, new ScreenContentLambda(this.onBack, 0), c);
        // onReplyMenu becomes the action behind the second top-bar button.
        T.a_2 actionsSlot = T.f_2.b(282417121, new AccountSettingsContent(this.theme, this.viewModel, this.onReplyMenu), c);

        A_2.b(titleSlot, null, navSlot, actionsSlot, 0.0f, null, colors, c, 3462, 178);
        return j2.o_2.a;
    }
}
