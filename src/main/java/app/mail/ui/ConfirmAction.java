/*
 * Closes the menu and then starts the flow (MailHelpers.fetchAttachmentFile), using one of two
 * setups chosen by the constructor. Kind 0 passes the state holder to the flow, together with a ConfirmCallback built
 * from the context and the string argument. Kind 1 passes the argument holder as the flow's state,
 * together with a PickAction that wraps the launcher and the state holder.
 */
package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import app.jmap.Attachment;
import app.mail.ui2.MailHelpers;
import functions.Function0Action;

public final class ConfirmAction implements Function0Action {
    public final int kind;
    public final L.c0_2 menuState;
    /**
     * context holds a Context for kind 0 and an ActivityResultLauncher for kind 1, and argument holds a
     * String or an L.c0_2 in the same way, so each branch casts them back to match its
     * constructor.
     */
    public final Object context;
    public final Object argument;
    public final Attachment attachment;
    public final K2.c_2 scope;
    public final SnackbarHostState snackbar;
    public final L.c0_2 state;
    public final MailViewModel viewModel;

    public ConfirmAction(L.c0_2 menuState, Context context, String argument, Attachment attachment, K2.c_2 scope, SnackbarHostState noticeHost, L.c0_2 state, MailViewModel viewModel) {
        this.kind = 0;
        this.menuState = menuState;
        this.context = context;
        this.argument = argument;
        this.attachment = attachment;
        this.scope = scope;
        this.snackbar = noticeHost;
        this.state = state;
        this.viewModel = viewModel;
    }

    public ConfirmAction(L.c0_2 menuState, ActivityResultLauncher launcher, Attachment attachment, L.c0_2 state, K2.c_2 scope, L.c0_2 argument, MailViewModel viewModel, SnackbarHostState noticeHost) {
        this.kind = 1;
        this.menuState = menuState;
        this.context = launcher;
        this.attachment = attachment;
        this.state = state;
        this.scope = scope;
        this.argument = argument;
        this.viewModel = viewModel;
        this.snackbar = noticeHost;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                L.c0_2 menuState = this.menuState;
                Boolean bool = Boolean.FALSE;
                // Both branches set menuState to false before the flow starts.
                menuState.setValue(bool);
                ConfirmCallback confirmCallback = new ConfirmCallback((Context) this.context, (String) this.argument, this.attachment, this.scope, this.snackbar);
                MailHelpers.fetchAttachmentFile(this.scope, this.state, this.viewModel, this.attachment, this.snackbar, confirmCallback);
                return j2.q_2.a;
            }
            default: {
                L.c0_2 menuState = this.menuState;
                Boolean bool = Boolean.FALSE;
                menuState.setValue(bool);
                // Here argument goes to the flow in place of state, and state goes to PickAction
                // along with the value 3.
                MailHelpers.fetchAttachmentFile(this.scope, (L.c0_2) this.argument, this.viewModel, this.attachment, this.snackbar, new PickAction((ActivityResultLauncher) this.context, this.attachment, this.state, 3));
                return j2.q_2.a;
            }
        }
    }
}
