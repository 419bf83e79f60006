/*
 * Decides, each time it runs, whether to fetch more messages for the current mailbox listing. If
 * so, it hands a MergeMessagesJob to F2.z_2.r on the view model's scope. i is the entry point: it
 * calls k to build a fresh copy bound to the given continuation, then runs n on that copy. Every
 * copy shares the same view model and unreadFlag state.
 */
package app.mail.ui;

import app.jmap.JmapClient;
import app.jmap.MailQuery;

public final class MarkAsReadEffect extends p2.i_2 implements v2.e_2 {
    public final MailViewModel mailboxState;
    public final androidx.compose.runtime.State unreadFlag;

    public MarkAsReadEffect(MailViewModel mailboxState, androidx.compose.runtime.State unreadFlag, n2.d_2 continuation) {
        super(2, continuation);
        this.mailboxState = mailboxState;
        this.unreadFlag = unreadFlag;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((MarkAsReadEffect) k(
                (kotlinx.coroutines.CoroutineScope) obj,
                (n2.d_2) obj2
        )).n(j2.o_2.a);
    }

    @Override
    public final n2.d_2 k(Object obj, n2.d_2 completion) {
        return new MarkAsReadEffect(this.mailboxState, this.unreadFlag, completion);
    }

    // Starts another fetch when flagged, idle and fewer items are loaded than the total count
    @Override
    public final Object n(Object obj) {
        O1.f_2.B0(obj);
        if ((Boolean) this.unreadFlag.getValue()) {
            MailViewModel viewModel = this.mailboxState;
            JmapClient client = viewModel.app.client;
            if (client != null) {
                MailQuery query = viewModel.buildMailboxQuery();
                if (query != null && !(Boolean) viewModel.isRefreshing.getValue()) {
                    Boolean loading = (Boolean) viewModel.isLoading.getValue();
                    // Example: 50 messages loaded of 120 in totalCount starts a fetch, while 120
                    // of 120 does not.
                    if (!loading.booleanValue() && viewModel.getMessages().size() < ((Number) viewModel.totalCount.getValue()).intValue()) {
                        // setRefreshing(true) is called before the job is handed off. The job gets
                        // the client, the query from buildMailboxQuery and the view model.
                        viewModel.setRefreshing(true);
                        F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                                null, null,
                                new MergeMessagesJob(client, query, viewModel, null), 3);
                    }
                }
            }
        }
        return j2.o_2.a;
    }
}
