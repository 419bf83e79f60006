/*
 * Suspending effect that asks the view model for the next page of messages. invoke builds a fresh
 * copy through create and runs it at once. invokeSuspend checks the trigger state and several
 * view-model guards, then launches LoadMoreTask in the view model's own scope.
 */
package app.mail.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import data.Mailbox;
import data.Session;
import kotlin.jvm.functions.Function2;
import j2.Results;
import resumption.Resumer;
import androidx.compose.runtime.State;
import suspending.SuspendBlock;

public final class LoadMoreEffect extends SuspendBlock implements Function2 {
    public final MailViewModel viewModel;
    public final State loadingState;

    public LoadMoreEffect(MailViewModel viewModel, State loadingState, Resumer resumer) {
        super(2, resumer);
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object scope, Object resumer) {
        LoadMoreEffect loadMoreEffect = (LoadMoreEffect) create((CoroutineScope) scope, (Resumer) resumer);
        kotlin.Unit unit = j2.q_2.a;
        loadMoreEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumer create(Object value, Resumer resumer) {
        return new LoadMoreEffect(this.viewModel, this.loadingState, resumer);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.ensureSuccess(result);
        // Nothing happens unless the observed trigger state is true and the account has a session.
        if (((Boolean) this.loadingState.getValue()).booleanValue()) {
            MailViewModel viewModel = this.viewModel;
            Session session = viewModel.account.session;
            if (session != null) {
                Mailbox mailbox = viewModel.currentMailbox();
                // Requests more messages while fewer than the total are loaded and no load is running
                if (mailbox != null && !((Boolean) viewModel.loadingMore.getValue()).booleanValue() && !((Boolean) viewModel.refreshing.getValue()).booleanValue() && viewModel.messages().size() < ((Number) viewModel.totalCount.getValue()).intValue()) {
                    // loadingMore is set before launching, so a second trigger during the request
                    // fails the guard above. For example, 50 of 120 loaded starts one task, while
                    // 120 of 120 starts none.
                    viewModel.setLoadingMore(true);
                    F2.z_2.r(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadMoreTask(session, mailbox, viewModel, null), 3);
                }
            }
        }
        return j2.q_2.a;
    }
}
