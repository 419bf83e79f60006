/*
 * Starts a background save job. It first marks loading as true, then launches SaveFilesCoroutine
 * in the given scope. The coroutine receives the same repository, view model, notice host, context
 * and loading holder.
 */
package app.mail.ui;

import app.ui.components.NoticeHost;

import android.content.Context;

import async.Jobs;
import async.MailScope;
import data.SyncSettings;
import functions.Function0Action;
import runtime.MutableValue;

public final class LoadingLauncher implements Function0Action {
    public final MailScope scope;
    public final MutableValue loading;
    public final SyncSettings chatRepository;
    public final MailViewModel viewModel;
    public final NoticeHost settings;
    public final Context context;

    public LoadingLauncher(MailScope scope, MutableValue loading, SyncSettings syncSettings, MailViewModel viewModel, NoticeHost noticeHost, Context context) {
        this.scope = scope;
        this.loading = loading;
        this.chatRepository = syncSettings;
        this.viewModel = viewModel;
        this.settings = noticeHost;
        this.context = context;
    }

    @Override
    public final Object run() {
        MutableValue loadingState = this.loading;
        Boolean bool = Boolean.TRUE;
        // Set before the launch so the loading state is already true when the job starts.
        loadingState.setValue(bool);
        Jobs.launch(this.scope, null, null, new SaveFilesCoroutine(this.chatRepository, this.viewModel, this.settings, this.context, this.loading, null), 3);
        return j2.q_2.a;
    }
}
