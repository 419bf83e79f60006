/*
 * Starts a background save job. It first marks loading as true, then launches SaveFilesCoroutine
 * in the given scope. The coroutine receives the same repository, view model, notice host, context
 * and loading holder.
 */
package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import app.jmap.EmailFull;
import kotlinx.coroutines.CoroutineScope;
import functions.Function0Action;

public final class LoadingLauncher implements Function0Action {
    public final CoroutineScope scope;
    public final L.c0_2 loading;
    public final EmailFull chatRepository;
    public final MailViewModel viewModel;
    public final SnackbarHostState settings;
    public final Context context;

    public LoadingLauncher(CoroutineScope scope, L.c0_2 loading, EmailFull syncSettings, MailViewModel viewModel, SnackbarHostState noticeHost, Context context) {
        this.scope = scope;
        this.loading = loading;
        this.chatRepository = syncSettings;
        this.viewModel = viewModel;
        this.settings = noticeHost;
        this.context = context;
    }

    @Override
    public final Object run() {
        L.c0_2 loadingState = this.loading;
        Boolean bool = Boolean.TRUE;
        // Set before the launch so the loading state is already true when the job starts.
        loadingState.setValue(bool);
        F2.z_2.r(this.scope, null, null, new SaveFilesCoroutine(this.chatRepository, this.viewModel, this.settings, this.context, this.loading, null), 3);
        return j2.q_2.a;
    }
}
