/*
 * A single callback type whose kind selects one of four actions on MailViewModel: starting a key
 * install from entered text, logging in from a keyboard action, switching the current mail folder,
 * or toggling notifications. What state and extra hold depends on kind, so each construction must
 * pair the right objects with its kind.
 */
package app.mail.ui;

import android.content.SharedPreferences;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.jmap.JmapClient;
import app.jmap.Mailbox;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements fn.OneArgFunction {
    /**
     * 0 is the key install, 1 the login and 2 the folder switch; any other value runs the
     * notification toggle.
     */
    public final int kind;
    public final MailViewModel vm;
    public final Object state;
    public final Object extra;

    /**
     * Always kind 1; firstState must hold the username and secondState the password.
     */
    public ActionLambda(MailViewModel vm, MutableState firstState, MutableState secondState) {
        this.kind = 1;
        this.vm = vm;
        this.state = firstState;
        this.extra = secondState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.state).setValue(null);
                MailViewModel vm = this.vm;
                vm.getClass();
                byte[] data = (byte[]) this.extra;
                JmapClient jmapClient = vm.app.client;
                // Busy is set before the job is handed to the view-model scope.
                vm.setBusy(true);
                F2.z_2.r(ViewModelKt.getViewModelScope(vm), null, null, new KeyInstallFlow(vm, jmapClient, data, text, null), 3);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                String username = (String) ((MutableState) this.state).getValue();
                String password = (String) ((MutableState) this.extra).getValue();
                this.vm.login(username, password);
                return Unit.INSTANCE;
            case 2:
                Mailbox mailbox = (Mailbox) obj;
                Intrinsics.checkNotNullParameter(mailbox, "it");
                MailViewModel vm2 = this.vm;
                vm2.getClass();
                Mailbox currentFolder = vm2.getCurrentFolder();
                // With no current folder the comparison is against null and always fails, so the
                // first pick always clears messages, search and selection.
                if (!mailbox.id.equals(currentFolder != null ? currentFolder.id : null)) {
                    vm2.currentFolder.setValue(mailbox);
                    vm2.setMessages(EmptyList.INSTANCE);
                    vm2.searchQuery.setValue("");
                    vm2.setSelectedIds(EmptySet.INSTANCE);
                }
                // Runs even when the same folder is chosen again.
                vm2.startSync();
                // state must be an H.u0_2 for CloseDrawerJob, and extra must be the K2.c_2 scope
                // that receives the job.
                CloseDrawerJob job = new CloseDrawerJob((H.u0_2) this.state, null);
                F2.z_2.r((K2.c_2) this.extra, null, null, job, 3);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ((MutableState) this.state).setValue(bool);
                ((SharedPreferences) this.vm.storage.preferences).edit().putBoolean("notify", booleanValue).apply();
                ((Function1) this.extra).invoke(bool);
                return Unit.INSTANCE;
        }
    }

    /**
     * extra comes before state in the argument list; callers must keep that order.
     */
    public ActionLambda(MailViewModel vm, Object extra, Object state, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.extra = extra;
        this.state = state;
    }
}
