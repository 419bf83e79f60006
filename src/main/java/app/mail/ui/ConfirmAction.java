/*
 * Clears a loading flag and then starts ConfirmFlow, using one of two setups chosen by the
 * constructor. Kind 0 passes the state holder to the flow, together with a ConfirmCallback built
 * from the context and the string argument. Kind 1 passes the argument holder as the flow's state,
 * together with a PickAction that wraps the launcher and the state holder.
 */
package app.mail.ui;

import app.ui.components.NoticeHost;

import android.content.Context;

import activity.ResultLauncher;
import data.Sender;
import flows.ConfirmFlow;
import functions.Function0Action;
import repo.MailRepository;
import runtime.MutableValue;

public final class ConfirmAction implements Function0Action {
    public final int kind;
    public final MutableValue loading;
    /**
     * context holds a Context for kind 0 and a ResultLauncher for kind 1, and argument holds a
     * String or a MutableValue in the same way, so each branch casts them back to match its
     * constructor.
     */
    public final Object context;
    public final Object argument;
    public final Sender sender;
    public final MailRepository mailRepository;
    public final NoticeHost settings;
    public final MutableValue state;
    public final MailViewModel viewModel;

    public ConfirmAction(MutableValue loading, Context context, String argument, Sender sender, MailRepository mailRepository, NoticeHost noticeHost, MutableValue state, MailViewModel viewModel) {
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

    public ConfirmAction(MutableValue loading, ResultLauncher launcher, Sender sender, MutableValue state, MailRepository mailRepository, MutableValue argument, MailViewModel viewModel, NoticeHost noticeHost) {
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
                MutableValue loadingState = this.loading;
                Boolean bool = Boolean.FALSE;
                // Both branches set loading to false before the flow starts.
                loadingState.setValue(bool);
                ConfirmCallback confirmCallback = new ConfirmCallback((Context) this.context, (String) this.argument, this.sender, this.mailRepository, this.settings);
                ConfirmFlow.start(this.mailRepository, this.state, this.viewModel, this.sender, this.settings, confirmCallback);
                return j2.q_2.a;
            }
            default: {
                MutableValue loadingState = this.loading;
                Boolean bool = Boolean.FALSE;
                loadingState.setValue(bool);
                // Here argument goes to the flow in place of state, and state goes to PickAction
                // along with the value 3.
                ConfirmFlow.start(this.mailRepository, (MutableValue) this.argument, this.viewModel, this.sender, this.settings, new PickAction((ResultLauncher) this.context, this.sender, this.state, 3));
                return j2.q_2.a;
            }
        }
    }
}
