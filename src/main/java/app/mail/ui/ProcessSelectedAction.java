/*
 * Starts a MessageSeenJob in the view model's coroutine scope for the selected messages, carrying
 * the markRead flag set at construction. Nothing happens when there is no client or nothing is
 * selected.
 */
package app.mail.ui;

import app.jmap.JmapClient;
import kotlin.Unit;
import java.util.List;
import lambda.ClickAction;
import kotlin.collections.CollectionsKt;

public final class ProcessSelectedAction implements ClickAction {
    public final boolean $markRead;
    public final MailViewModel $viewModel;

    public ProcessSelectedAction(MailViewModel mailViewModel, boolean z) {
        this.$viewModel = mailViewModel;
        this.$markRead = z;
    }

    @Override // lambda.ClickAction
    public final Object invoke() {
        MailViewModel mailViewModel = this.$viewModel;
        JmapClient jmapClient = mailViewModel.app.client;
        if (jmapClient != null) {
            // Copies the selected ids into a new list first, so the job works on a fixed snapshot
            // even if the selection changes later.
            List<String> selected = CollectionsKt.toList((Iterable) mailViewModel.getSelectedIds());
            if (!selected.isEmpty()) {
                F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(mailViewModel), null, null, new MessageSeenJob(jmapClient, selected, this.$markRead, mailViewModel, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
