/*
 * Composes a brandPrimary-colored bottom container from five slot lambdas and hands them to
 * U1_2.a. The fields come straight from the constructor and feed only these slots. The enabled,
 * viewModel, draft, sending, list and sheet states go to the body; viewModel also drives the
 * kind-7 slot and the refresh slot. enabled gates both the dismiss bar and the refresh content,
 * and the snackbar state goes to the preview slot.
 */
package app.mail.ui;

import H.U1_2;
import androidx.compose.material3.SnackbarHostState;

public final class MailBottomBarContent implements v2.e_2 {
    public final SnackbarHostState messageActions;
    public final MailViewModel viewModel;
    public final callbacks.OneArgFunction onAction;
    public final K2.c_2 listState;
    public final L.c0_2 sendingState;
    public final boolean enabled;
    public final H.u0_2 sheetState;
    public final v2.a_2 onDismiss;
    public final L.c0_2 draftState;

    public MailBottomBarContent(boolean enabled, MailViewModel viewModel, L.c0_2 draftState, L.c0_2 sendingState, K2.c_2 listState, H.u0_2 sheetState, SnackbarHostState messageActions, v2.a_2 onDismiss, callbacks.OneArgFunction onAction) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.draftState = draftState;
        this.sendingState = sendingState;
        this.listState = listState;
        this.sheetState = sheetState;
        this.messageActions = messageActions;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        L.p_2 c = (L.p_2) composer;
        // Drawing is skipped only when flags & 3 equals 2 and c.x() is true; any other value draws
        // every slot.
        if (((((Number) flags).intValue() & 3) == 2) && c.x()) {
            c.L();
            return j2.o_2.a;
        }
        long containerColor = ThemeColors.brandPrimary;
        K2.c_2 listState = this.listState;
        H.u0_2 sheetState = this.sheetState;
        boolean enabled = this.enabled;
        MailViewModel viewModel = this.viewModel;
        L.c0_2 draftState = this.draftState;
        L.c0_2 sendingState = this.sendingState;
        
        // The body receives the enabled flag along with the draft, sending, list and sheet states,
        // so those changes reach it directly.
        T.a_2 slot1 = T.f_2.b(141205317, new MailComposeBody(enabled, viewModel, draftState, sendingState, listState, sheetState), c);
        T.a_2 slot2 = T.f_2.b(734693988, new MailScreenSlots(this.viewModel, 7), c);
        T.a_2 slot3 = T.f_2.b(1328182659, new PreviewContent(this.messageActions, 1), c);
        // onDismiss reaches the bar only through ConditionalBarLambda, together with enabled.
        T.a_2 slot4 = T.f_2.b(1921671330, new ConditionalBarLambda(this.enabled, this.onDismiss), c);
        // onAction reaches the refresh content, built with kind 1, together with viewModel and
        // enabled.
        T.a_2 slot5 = T.f_2.b(-1094775590, new PullToRefreshContent(this.viewModel, this.enabled, this.onAction, 1), c);

        U1_2.a(null, slot1, slot2, slot3, slot4, 0, containerColor, 0L, null, slot5, c, 806907312, 417);
        return j2.o_2.a;
    }
}
