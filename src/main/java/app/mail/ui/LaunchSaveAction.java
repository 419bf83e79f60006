/*
 * Starts sharing an attachment: it sets isLoading to TRUE, then launches a ShareFileCoroutine in
 * scope with the view model, the Attachment held as repository, the context and the same isLoading
 * holder.
 */
package app.mail.ui;

import app.jmap.Attachment;

import android.content.Context;

public final class LaunchSaveAction implements v2.a_2 {

    public final K2.c_2 scope;

    public final L.c0_2 isLoading;

    public final MailViewModel viewModel;

    public final Attachment repository;

    public final Context context;

    public LaunchSaveAction(K2.c_2 scope, L.c0_2 isLoading, MailViewModel viewModel, Attachment repository, Context context) {
        this.scope = scope;
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Object a() {
        L.c0_2 isLoading = this.isLoading;
        // The flag is set before the launch, so it is already TRUE whenever the job begins.
        isLoading.setValue(Boolean.TRUE);

        Attachment repository = this.repository;
        Context context = this.context;

        MailViewModel viewModel = this.viewModel;
        ShareFileCoroutine job = new ShareFileCoroutine(viewModel, repository, context, isLoading, null);

        F2.z_2.r(scope, null, null, job, 3);

        return j2.o_2.a;
    }
}
