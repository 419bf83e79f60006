/*
 * One-argument callback whose argument type and effect depend on kind. Kind 0 takes a backup
 * password, 1 a target Mailbox for the selected messages, 2 a signature string, and any other kind
 * a Boolean image setting. Cases 0 and 1 reset state to false. Case 2 and the default store the
 * new value in state and write it to the SharedPreferences held by viewModel.storage.
 */
package app.mail.ui;

import android.content.SharedPreferences;

import java.util.List;

import app.jmap.Mailbox;
import app.storage.SettingsHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsCallbacks implements fn.OneArgFunction {
    public final int kind;
    public final MailViewModel viewModel;
    public final L.c0_2 state;

    public SettingsCallbacks(int kind, L.c0_2 state, MailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    // The casts assume the caller passes the type matching kind; a mismatch throws
                    // ClassCastException.
                    String password = (String) obj;
                    this.state.setValue(Boolean.FALSE);
                    MailViewModel viewModel = this.viewModel;
                    // A password shorter than 8 characters only sets the error text. A 7-character
                    // password never reaches CreateKeyBackupJob, while an 8-character one does.
                    if (password.length() < 8) {
                        viewModel.setError("Пароль копии — не короче 8 символов");
                    } else {
                        // Busy is raised before the job is handed to F2.z_2.r.
                        viewModel.setBusy(true);
                        F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new CreateKeyBackupJob(viewModel, password, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Mailbox mailbox = (Mailbox) obj;
                    this.state.setValue(Boolean.FALSE);
                    MailViewModel viewModel = this.viewModel;
                    List ids = k2.n_2.Y((Iterable) viewModel.getSelectedIds());
                    // With three selected messages and a mailbox whose displayName() returns
                    // Archive, the message reads Перемещено в «Archive»: 3.
                    String message = "Перемещено в «" + mailbox.displayName() + "»: " + viewModel.getSelectedIds().size();
                    viewModel.moveMessages(ids, mailbox.id, message, new MoveCallback());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String signature = (String) obj;
                    this.state.setValue(signature);
                    SettingsHolder storage = this.viewModel.storage;
                    ((SharedPreferences) storage.prefs).edit().putString("signature", signature).apply();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A null obj makes the unboxing on the next line throw NullPointerException.
                    Boolean showImages = (Boolean) obj;
                    boolean showImagesValue = showImages;
                    this.state.setValue(showImages);
                    ((SharedPreferences) this.viewModel.storage.prefs).edit().putBoolean("images", showImagesValue).apply();
                    return Unit.INSTANCE;
                }
        }
    }
}
