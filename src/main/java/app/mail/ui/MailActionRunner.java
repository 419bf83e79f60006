/*
 * Runs one of several mail-screen commands, chosen by actionId, against a shared MailViewModel.
 * Every branch reads or changes view-model state (send job, filters, selection, folders) and
 * returns q_2.a. The selection commands read the selected ids from the view model at call time, so
 * the result depends on the selection when a() runs, not when the runner was built.
 */
package app.mail.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import v2.a_2;
import k2.v_2;
import k2.l_2;
import w2.i_2;
import F2.g0_2;
import F2.z_2;
import B.j_2;
import androidx.lifecycle.ViewModelKt;
import app.nav.SortOrder;
import app.mail.model.Folder;
import app.mail.model.FolderRef;
import app.mail.model.MessageItem;
import j2.q_2;

public final class MailActionRunner implements a_2 {

    public final int actionId;

    public final MailViewModel viewModel;

    public MailActionRunner(MailViewModel mailVM, int actionId) {
        this.actionId = actionId;
        this.viewModel = mailVM;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                MailViewModel mailVM = this.viewModel;
                // The job is cancelled only when one exists. The field is then nulled, so a second
                // cancel does nothing, and sendingDone is set to true so observers stop waiting
                // for a send.
                g0_2 job = mailVM.sendJob;
                if (job != null) {
                    job.a(null);
                    mailVM.sendJob = null;
                    mailVM.clearStatus(null);
                    mailVM.sendingDone.setValue(true);
                    mailVM.showMessage("Отправка отменена");
                }
                return q_2.a;
            case 1:
                MailViewModel mailVM2 = this.viewModel;
                // The filter is flipped before refresh, so the reload already sees the new value;
                // toggling twice returns to the original filter.
                mailVM2.unreadOnly.setValue(!mailVM2.isUnreadOnly());
                mailVM2.refresh();
                return q_2.a;
            case 2:
                MailViewModel mailVM3 = this.viewModel;
                mailVM3.starredOnly.setValue(!mailVM3.isStarredOnly());
                mailVM3.refresh();
                return q_2.a;
            case 3:
                this.viewModel.reload();
                return q_2.a;
            case 4:
                this.viewModel.refresh();
                return q_2.a;
            case 5:
                v_2 instance = v_2.a;
                this.viewModel.dispatch(instance);
                return q_2.a;
            case 6:
                MailViewModel mailVM4 = this.viewModel;
                FolderRef ref = mailVM4.navState.folderRef;
                if (ref != null) {
                    // Nothing happens without a current folder reference or with an empty
                    // selection.
                    List selectedIds = l_2.Z((Iterable) mailVM4.selectedItems());
                    if (!selectedIds.isEmpty()) {
                        Iterable items = mailVM4.messageItems();
                        List<MessageItem> selectedItems = new ArrayList<>();
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            MessageItem i = (MessageItem) it.next();
                            // Keeps the loaded messages whose id is among the selected ids, in
                            // list order; ids with no loaded message are dropped here but still go
                            // to the coroutine in selectedIds.
                            if (selectedIds.contains(i.id)) {
                                selectedItems.add(i);
                            }
                        }
                        // Set when at least one of the chosen messages has its flag cleared.
                        boolean computeMask = false;
                        // With items whose flags are true, false the loop stops at the second and
                        // the mask is true; with all true, or no matching items, it stays false.
                        if (!selectedItems.isEmpty()) {
                            Iterator<MessageItem> it2 = selectedItems.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    if (!((MessageItem) it2.next()).selected) {
                                        computeMask = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // The marking work runs in a coroutine on the scope ViewModelKt.getViewModelScope returns for this
                        // view model, with the folder, ids and mask captured now.
                        z_2.r(ViewModelKt.getViewModelScope(mailVM4), null, null, new MarkItemsCoroutine(ref, selectedIds, computeMask, mailVM4, null), 3);
                    }
                }
                return q_2.a;
            case 7:
                MailViewModel mailVM5 = this.viewModel;
                Folder dest = mailVM5.findFolder("archive");
                if (dest != null) {
                    List selectedIds = l_2.Z((Iterable) mailVM5.selectedItems());
                    // The count comes from a fresh selectedItems() call, so three selected
                    // messages give the prefix followed by 3.
                    String successMsg = j_2.f(mailVM5.selectedItems().size(), "В архиве: ");
                    mailVM5.moveItems(selectedIds, dest.id, successMsg, new SortOrder(1));
                } else {
                    // Without an archive folder, nothing moves and only the error is shown.
                    mailVM5.showError("Нет папки «Архив»");
                }
                return q_2.a;
            // Every actionId other than 0 to 7 lands here.
            default:
                MailViewModel mailVM6 = this.viewModel;
                List selectedIds = l_2.Z((Iterable) mailVM6.selectedItems());
                Folder trash = mailVM6.findFolder("trash");
                if (trash != null) {
                    Folder currentFolder = mailVM6.currentFolder();
                    // Messages are moved to trash unless the current folder's role is "trash", a
                    // missing current folder counting as not trash; deleteItems runs when already
                    // in trash or when no trash folder exists.
                    if (!i_2.a(currentFolder != null ? currentFolder.role : null, "trash")) {
                        String successMsg = j_2.f(selectedIds.size(), "В корзине: ");
                        mailVM6.moveItems(selectedIds, trash.id, successMsg, new SortOrder(1));
                    } else {
                        mailVM6.deleteItems(selectedIds);
                    }
                } else {
                    mailVM6.deleteItems(selectedIds);
                }
                return q_2.a;
        }
    }
}
