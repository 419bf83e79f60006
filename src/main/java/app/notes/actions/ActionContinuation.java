/*
 * A single callback class that runs one of several small actions, chosen by an integer kind fixed
 * at construction, using two captured objects and the call argument. Depending on the kind, it
 * cancels a posted task, forwards a held value, writes backup bytes to a chosen Uri and may start
 * encryption setup, reads a Uri into a mutable value, archives or trashes a message, or launches a
 * load and then runs an action. The captured values mean different things in each branch, so the
 * kind and the casts must stay in step with whoever builds the instance.
 */
package app.notes.actions;

import tasks.PostedTask;

import coroutines.MailScope;

import app.ui.components.NoteAction;
import app.ui.components.ScopeHolder;

import androidx.compose.runtime.MutableState;
import runtime.SnapshotValue;

import app.nav.SortOrder;

import model.FolderRef;
import model.Folder;
import model.MessageItem;
import model.PendingEncryption;

import viewmodel.EncryptionSetup;
import app.mail.ui.LoadSuspendLambda;
import viewmodel.MailViewModel;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import core.Empty;
import core.Failure;
import core.Failures;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.collections.CollectionsKt;
import util.Streams;

import io.Closeables;

import scope.TaskScope;

import functions.FolderAction;
import functions.Function0Action;

import checks.Objects;

import values.ValueHolder;
import values.ValueReceiver;

public final class ActionContinuation implements FolderAction {
    /**
     * The type of first and second depends on kind; a mismatched pair fails with
     * ClassCastException inside invoke, not at construction.
     */
    public final int kind; public final Object first;
    public final Object second;

    /**
     * The parameter order (first, kind, second) differs from the field order, so callers must pass
     * the kind in the middle.
     */
    public ActionContinuation(Object first, int kind, Object second) { this.kind = kind; this.first = first; this.second = second; }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which captured callback runs
        switch (this.kind) {
            // Kind 0 ignores the argument and removes the captured task from the handler's queue.
            case 0: ((HandlerDispatcher) this.first).handler.removeCallbacks((PostedTask) this.second); return Empty.INSTANCE;
            case 1:
            {
                // Kind 1 reads the holder's value at call time, not when the callback was built,
                // so the receiver sees the latest value.
                Object value = ((ValueHolder) this.second).value;
                ((ValueReceiver) this.first).receive(value);
                return Empty.INSTANCE;
            }
            case 2:
            {
                // Kind 2 receives the destination Uri as the argument; first is the view model and
                // second the Context used for the content resolver.
                Context context = (Context) this.second;
                Uri uri = (Uri) obj;
                MailViewModel viewModel = (MailViewModel) this.first;
                byte[] bytes = (byte[]) viewModel.backupBytes.getValue();
                Empty done = Empty.INSTANCE;
                SnapshotValue backupState = viewModel.backupBytes;
                // Both a destination and backup bytes are needed; otherwise the pending encryption
                // and the stored bytes are cleared and a message is shown.
                if (uri != null && bytes != null) {
                    Object result;
                    try {
                        OutputStream open = context.getContentResolver().openOutputStream(uri);
                        Empty written;
                        // After a write error the stream is closed with that error passed along,
                        // then rethrown, so the outer catch turns it into a Failure; a null stream
                        // leaves written null.
                        if (open != null) { try { open.write(bytes); } catch (Throwable error) { try { throw error; } catch (Throwable rethrown) { Closeables.closeFinally(open, error); throw rethrown; } } Closeables.closeFinally(open, null); written = done; } else { written = null; }
                        // Result is true only when a stream opened and the write finished; a null
                        // stream gives false.
                        result = written != null;
                    } catch (Throwable failure) { result = Failures.create(failure); }
                    // a failed write counts as not saved
                    boolean failed = result instanceof Failure;
                    Boolean fallback = Boolean.FALSE;
                    // A Failure is replaced by false before the cast, so both a thrown error and a
                    // null stream take the not-saved branch.
                    if ((Boolean) (failed ? fallback : result)) {
                        // Even after a successful save, setup starts only when a folder is
                        // selected and encryption is pending; otherwise nothing more happens and
                        // the backup bytes stay stored.
                        FolderRef folderRef = viewModel.selection.folderRef;
                        if (folderRef != null) {
                            PendingEncryption pending = viewModel.pendingEncryption;
                            if (pending != null) {
                                // Busy is set before launching so the state shows work in progress
                                // while the setup runs asynchronously.
                                viewModel.setBusy(true);
                                TaskScope scope = ViewModelKt.getViewModelScope(viewModel);
                                EncryptionSetup setup = new EncryptionSetup(viewModel, pending, folderRef, null);
                                MailScope.launch(scope, null, null, setup, 3);
                            }
                        }
                    } else {
                        // Clearing both values on failure means the whole backup step must run
                        // again before encryption can be enabled.
                        viewModel.pendingEncryption = null;
                        backupState.setValue(null);
                        viewModel.showMessage("Не удалось сохранить файл копии");
                    }
                } else {
                    viewModel.pendingEncryption = null;
                    backupState.setValue(null);
                    viewModel.showMessage("Без резервной копии шифрование не включается");
                }
                return done;
            }
            case 3:
            {
                // Kind 3 reads the argument Uri fully into memory; a null Uri leaves the target
                // value untouched.
                Context context = (Context) this.first;
                Uri uri = (Uri) obj;
                byte[] bytes = null;
                if (uri != null) {
                    Object result;
                    try {
                        InputStream open = context.getContentResolver().openInputStream(uri);
                        if (open != null) { try { InputStream closeable = open; bytes = Streams.readBytes(closeable); } catch (Throwable error) { try { throw error; } catch (Throwable rethrown) { Closeables.closeFinally(open, error); throw rethrown; } } Closeables.closeFinally(open, null); result = bytes; } else { result = null; }
                    } catch (Throwable failure) { result = Failures.create(failure); }
                    // A read failure or a null stream both store null, so the target cannot tell
                    // them apart.
                    bytes = !(result instanceof Failure) ? (byte[]) result : null;
                    ((MutableState) this.second).setValue(bytes);
                }
                return Empty.INSTANCE;
            }
            case 4:
            {
                // Kind 4 returns a Boolean: true for ordinal 0 (archive) and 1 (trash), false for
                // any other action.
                NoteAction action = (NoteAction) obj;
                int ordinal = action.ordinal();
                boolean z = true;
                MessageItem messageItem = (MessageItem) this.second;
                MailViewModel mailViewModel = (MailViewModel) this.first;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String messageId = messageItem.id;
                        Folder trash = mailViewModel.findFolder("trash");
                        if (trash != null) {
                            Folder current = mailViewModel.currentFolder();
                            // If the current folder's role is not trash, the message is moved
                            // there; if it already is, or no trash folder exists, deleteMessages
                            // is called instead.
                            if (!Objects.equal(current != null ? current.role : null, "trash")) {
                                mailViewModel.moveMessages(CollectionsKt.listOf(messageId), trash.id, "Перемещено в корзину", new SortOrder(1));
                                return z;
                            }
                            mailViewModel.deleteMessages(CollectionsKt.listOf(messageId));
                            return z;
                        }
                        mailViewModel.deleteMessages(CollectionsKt.listOf(messageId));
                        return z;
                    }
                    z = false;
                    return z;
                }
                String messageId2 = messageItem.id;
                Folder archive = mailViewModel.findFolder("archive");
                if (archive != null) {
                    mailViewModel.moveMessages(CollectionsKt.listOf(messageId2), archive.id, "Перемещено в архив", new SortOrder(1));
                    return z;
                }
                // With no archive folder a message is shown, yet the action still reports true as
                // handled.
                mailViewModel.showMessage("Нет папки «Архив»");
                return z;
            }
            default: {
                // Kind 5 and any other kind launch the load in the captured scope, then call the
                // action at once without waiting for the load.
                Function0Action action = (Function0Action) obj;
                LoadSuspendLambda loadLambda = new LoadSuspendLambda((ScopeHolder) this.second, null);
                TaskScope holderScope = (TaskScope) this.first;
                MailScope.launch(holderScope, null, null, loadLambda, 3);
                action.invoke();
                return Empty.INSTANCE;
            }
        }
    }
}
