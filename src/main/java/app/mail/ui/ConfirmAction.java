/*
 * Clears a loading flag and then starts the flow (MailHelpers.toggleLoadingFlag), using one of two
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
    public final L.c0_2 loading;
    /**
     * context holds a Context for kind 0 and an ActivityResultLauncher for kind 1, and argument holds a
     * String or an L.c0_2 in the same way, so each branch casts them back to match its
     * constructor.
     */
    public final Object context;
    public final Object argument;
    public final Attachment sender;
    public final K2.c_2 mailRepository;
    public final SnackbarHostState settings;
    public final L.c0_2 state;
    public final MailViewModel viewModel;

    public ConfirmAction(L.c0_2 loading, Context context, String argument, Attachment sender, K2.c_2 mailRepository, SnackbarHostState noticeHost, L.c0_2 state, MailViewModel viewModel) {
        this.kind = 0;
        this.loading = loading;
        this.context = context;
        this.argument = argument;
        this.sender = sender;
        this.mailRepository = mailRepository;
        this.settings = noticeHost;
        this.state = state;
        this.viewModel = viewModel;
    }

    public ConfirmAction(L.c0_2 loading, ActivityResultLauncher launcher, Attachment sender, L.c0_2 state, K2.c_2 mailRepository, L.c0_2 argument, MailViewModel viewModel, SnackbarHostState noticeHost) {
        this.kind = 1;
        this.loading = loading;
        this.context = launcher;
        this.sender = sender;
        this.state = state;
        this.mailRepository = mailRepository;
        this.argument = argument;
        this.viewModel = viewModel;
        this.settings = noticeHost;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                L.c0_2 loadingState = this.loading;
                Boolean bool = Boolean.FALSE;
                // Both branches set loading to false before the flow starts.
                loadingState.setValue(bool);
                ConfirmCallback confirmCallback = new ConfirmCallback((Context) this.context, (String) this.argument, this.sender, this.mailRepository, this.settings);
                MailHelpers.toggleLoadingFlag(this.mailRepository, this.state, this.viewModel, this.sender, this.settings, confirmCallback);
                return j2.q_2.a;
            }
            default: {
                L.c0_2 loadingState = this.loading;
                Boolean bool = Boolean.FALSE;
                loadingState.setValue(bool);
                // Here argument goes to the flow in place of state, and state goes to PickAction
                // along with the value 3.
                MailHelpers.toggleLoadingFlag(this.mailRepository, (L.c0_2) this.argument, this.viewModel, this.sender, this.settings, new PickAction((ActivityResultLauncher) this.context, this.sender, this.state, 3));
                return j2.q_2.a;
            }
        }
    }
}
