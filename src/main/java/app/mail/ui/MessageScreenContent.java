/*
 * Renders one pass of the message screen's Scaffold content from the six fields fixed at
 * construction; h takes the padding, composer and change bits as untyped objects and casts them.
 * The loading-or-body choice and the dialog are independent: the dialog block runs after either
 * branch, so the dialog can show while the message is still loading.
 */
package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import app.jmap.EmailFull;
import app.mail.ui2.MailHelpers;

/**
 * The Scaffold content of MailHelpers.MessageScreen. Until the message is loaded it shows a progress
 * indicator; then MessageBody inside the Scaffold's padding. While the dialog state is true it
 * also shows the move dialog: the move targets (MailComposable kind 0), each moving the message
 * through MoveItemHandler, which closes the dialog and calls onBack once the message has left.
 */
public final class MessageScreenContent implements v2.f_2 {
    public final MailViewModel viewModel;
    public final String messageId;
    public final v2.a_2 onBack;
    public final EmailFull details;
    public final SnackbarHostState snackbar;
    public final L.c0_2 dialogState;

    public MessageScreenContent(MailViewModel viewModel, String messageId, v2.a_2 onBack, EmailFull details,
            SnackbarHostState snackbar, L.c0_2 dialogState) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.onBack = onBack;
        this.details = details;
        this.snackbar = snackbar;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object paddingObject, Object composerObject, Object changedObject) {
        ui.measure.M_2 padding = (ui.measure.M_2) paddingObject;
        L.p_2 composer = (L.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When changed has no bits in 6, composer.f(padding) adds 4 or 2. For example, changed 16
        // becomes 18 when f is false, and 18 & 0x13 is 18, so the pass may skip if composer.x()
        // agrees; if f is true it becomes 20, 20 & 0x13 is 16, and the content is drawn.
        if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
        }
        if ((changed & 0x13) == 18 && composer.x()) {
            composer.L();
            return j2.o_2.a;
        }
        X.n_2 base = X.n_2.a;
        // Both branches use padded, so the loading box and the body both sit inside the Scaffold's
        // padding.
        X.q_2 padded = androidx.compose.foundation.layout.a_2.g(base, padding);
        EmailFull details = this.details;
        MailViewModel viewModel = this.viewModel;
        if (details == null) {
            composer.R(-1051934178);
            u0.F boxPolicy = s.q_2.e(X.b_2.a, false);
            int boxKey = composer.P;
            L.n0_2 boxLocals = composer.m();
            X.q_2 boxModifier = X.a_2.d(composer, androidx.compose.foundation.layout.c_2.c(padded, 1.0F));
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, boxPolicy, w0.i_2.e);
            L.d_2.Q(composer, boxLocals, w0.i_2.d);
            w0.h_2 setCompositeKey = w0.i_2.f;
            if (composer.O || !w2.i_2.a(composer.G(), boxKey)) {
                m.a_2.y(boxKey, composer, boxKey, setCompositeKey);
            }
            L.d_2.Q(composer, boxModifier, w0.i_2.c);
            // The indicator's size is applied to base, not padded, so the padding affects only the
            // enclosing box.
            H.L1_2.a(androidx.compose.foundation.layout.c_2.i(base, 32), ThemeColors.accent, 3, 0L, 0, composer, 390, 24);
            composer.p(true);
            composer.p(false);
        } else {
            composer.R(-1051624810);
            MailHelpers.MessageBody(viewModel, details, padded, this.snackbar, composer, 0);
            composer.p(false);
        }
        composer.R(-1051530391);
        L.c0_2 dialogState = this.dialogState;
        // The value is unboxed from Object, so dialogState must hold a non-null Boolean.
        if ((Boolean) dialogState.getValue()) {
            L.W_2 empty = L.l_2.a;
            composer.R(-1051527206);
            Object closeRemembered = composer.G();
            // Unlike the move handler, this one is not rebuilt when inputs change: it is created
            // only when the slot holds the empty marker.
            if (closeRemembered == empty) {
                closeRemembered = new BooleanSetter(dialogState, 12);
                composer.b0(closeRemembered);
            }
            v2.a_2 onClose = (v2.a_2) closeRemembered;
            composer.p(false);
            composer.R(-1051522982);
            String messageId = this.messageId;
            v2.a_2 onBack = this.onBack;
            // The single | runs all three checks on every pass instead of stopping at the first
            // true one; a change in viewModel, messageId or onBack builds a new MoveItemHandler,
            // so it does not keep an old id or callback.
            boolean moveInvalid = composer.h(viewModel) | composer.f(messageId) | composer.h(onBack);
            Object moveRemembered = composer.G();
            if (moveInvalid || moveRemembered == empty) {
                moveRemembered = new MoveItemHandler(viewModel, messageId, onBack, dialogState);
                composer.b0(moveRemembered);
            }
            composer.p(false);
            // The move targets are read from the view model on every pass that shows the dialog
            // and go to MailComposable together with the remembered handler.
            material.Dialogs.AlertDialog(onClose,
                    T.f_2.b(-1051511942, new ScreenContentLambda(onClose, 2), composer), null, null, null,
                    T.f_2.b(-1051505818, MailMenuLambdas.moveToText, composer),
                    T.f_2.b(-1051502725, new MailComposable(viewModel.getMoveTargets(), 0, moveRemembered), composer),
                    ThemeColors.surface, composer, 1769520, 0);
        }
        composer.p(false);
        return j2.o_2.a;
    }
}
