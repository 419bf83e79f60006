/*
 * A click action that runs one MailViewModel operation chosen by kind: cancelling a pending send,
 * toggling the unread or attachments filter and resyncing, logging out, syncing, clearing the
 * selection, flagging or unflagging the selection, archiving it, or moving it to trash or deleting
 * it. All branches act through the shared view model state and return Unit. The selection-based
 * branches copy getSelectedIds into a list before acting.
 */
package app.mail.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import app.jmap.EmailSummary;
import app.jmap.JmapClient;
import app.jmap.Mailbox;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class MailActionLambda implements fn.ClickAction {

    public final int kind;
    public final MailViewModel viewModel;

    /**
     * kind is the last constructor argument and selects the branch in invoke.
     */
    public MailActionLambda(MailViewModel mailViewModel, int i) {
        this.kind = i;
        this.viewModel = mailViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MailViewModel mailViewModel = this.viewModel;
                // Acts only while sendJob is set. It cancels the job, clears it and the error,
                // raises composeFlag and sets a fixed notice.
                Job job = mailViewModel.sendJob;
                if (job != null) {
                    job.cancel(null);
                    mailViewModel.sendJob = null;
                    mailViewModel.setUndoCountdown(null);
                    mailViewModel.composeFlag.setValue(Boolean.TRUE);
                    mailViewModel.setNotice("\u041e\u0442\u043f\u0440\u0430\u0432\u043a\u0430 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430");
                }
                return unit;
            case 1:
                MailViewModel mailViewModel1 = this.viewModel;
                // Writes the negation of isUnreadOnly, so each click toggles the filter, then
                // starts a sync. Kind 2 does the same for attachmentsOnly.
                mailViewModel1.unreadOnly.setValue(Boolean.valueOf(!mailViewModel1.isUnreadOnly()));
                this.viewModel.startSync();
                return unit;
            case 2:
                MailViewModel mailViewModel2 = this.viewModel;
                mailViewModel2.attachmentsOnly.setValue(Boolean.valueOf(!mailViewModel2.isAttachmentsOnly()));
                this.viewModel.startSync();
                return unit;
            case 3:
                this.viewModel.logout();
                return unit;
            case 4:
                this.viewModel.startSync();
                return unit;
            case 5:
                // Replacing the selection with EmptySet deselects every message.
                this.viewModel.setSelectedIds(EmptySet.INSTANCE);
                return unit;
            case 6:
                MailViewModel mailViewModel3 = this.viewModel;
                JmapClient jmapClient = mailViewModel3.app.client;
                // Nothing happens when there is no JMAP client or when the selection is empty.
                if (jmapClient != null) {
                    List list = CollectionsKt.toList(mailViewModel3.getSelectedIds());
                    if (!list.isEmpty()) {
                        Iterable messages = mailViewModel3.getMessages();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : messages) {
                            // Only loaded summaries whose id is selected count toward the flag
                            // decision. The job still gets every selected id.
                            if (list.contains(((EmailSummary) obj).id)) {
                                arrayList.add(obj);
                            }
                        }
                        // Flag when any selected message is still unflagged.
                        boolean flag = false;
                        if (!arrayList.isEmpty()) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                if (!((EmailSummary) it.next()).flagged) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        // flag is true when any matched message is unflagged. When all are flagged, or
                        // none matched, it is false.
                        F2.z_2.r(ViewModelKt.getViewModelScope(mailViewModel3), null, null, new MessageFlaggedJob(jmapClient, list, flag, mailViewModel3, null), 3);
                    }
                }
                return unit;
            case 7:
                MailViewModel mailViewModel4 = this.viewModel;
                // Archiving needs a folder found under archive. Without one, a fixed error is set
                // and nothing moves.
                Mailbox archive = mailViewModel4.findFolder("archive");
                if (archive != null) {
                    List selected = CollectionsKt.toList(mailViewModel4.getSelectedIds());
                    // The notice text joins a fixed prefix with the selection size, and a new
                    // MoveCallback is passed with each move.
                    mailViewModel4.moveMessages(selected, archive.id, "\u0412 \u0430\u0440\u0445\u0438\u0432\u0435: " + mailViewModel4.getSelectedIds().size(), new MoveCallback());
                } else {
                    mailViewModel4.setError("\u041d\u0435\u0442 \u043f\u0430\u043f\u043a\u0438 \u00ab\u0410\u0440\u0445\u0438\u0432\u00bb");
                }
                return unit;
            default:
                MailViewModel mailViewModel5 = this.viewModel;
                // The selection is copied before the folder lookups, and the same list goes to
                // either the move or the delete.
                List selected = CollectionsKt.toList(mailViewModel5.getSelectedIds());
                Mailbox trash = mailViewModel5.findFolder("trash");
                if (trash != null) {
                    Mailbox currentFolder = mailViewModel5.getCurrentFolder();
                    // A null current folder has no role, so the messages go to trash. They go to
                    // deleteMessages only when already viewing trash or when no trash folder exists.
                    if (!Intrinsics.areEqual(currentFolder != null ? currentFolder.role : null, "trash")) {
                        // Example: viewing inbox while a trash folder exists moves the ids to
                        // trash.id, with a notice ending in the count, such as 2.
                        mailViewModel5.moveMessages(selected, trash.id, "\u0412 \u043a\u043e\u0440\u0437\u0438\u043d\u0435: " + selected.size(), new MoveCallback());
                    } else {
                        mailViewModel5.deleteMessages(selected);
                    }
                } else {
                    mailViewModel5.deleteMessages(selected);
                }
                return unit;
        }
    }
}
