/*
 * Coroutine body that brings the app in line with the login state in one pass. When logged in, it
 * schedules new-mail work if the notify preference allows, asks for the notification permission on
 * Android 13 and later, and navigates to mail. When logged out, it cancels the unique work named
 * new-mail and navigates to login. It never suspends, so invoke runs it to completion.
 */
package app.navigation;

import android.content.SharedPreferences;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;
import app.functions.IndexedFunction;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import login.LoginKt;

import navigation.NavController;

import navigation.NavOptionsBuilderKt;

import notifications.NotificationsKt;

import ru.renvirel.mail.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.work.impl.utils.CancelWorkRunnable;

import androidx.work.impl.WorkManagerImpl;

public final class NotificationSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final NavController navController;

    public NotificationSyncCoroutine(MainActivity mainActivity, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationSyncCoroutine(this.activity, this.navController, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        LoginKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // This is checked once per run; the branch chosen decides both the background work and the
        // destination.
        if (mainActivity.getViewModel().isLoggedIn()) {
            // An unset preference counts as on, so work is scheduled until the user turns it off.
            if (((SharedPreferences) mainActivity.getViewModel().storage.prefs).getBoolean("notify", true)) {
                app.mail.ui2.MailHelpers.scheduleNewMailWork(mainActivity);
            }
            // On API 33 and up, the permission request is made on every run, whatever the notify
            // preference says.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mainActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            NavController navController = this.navController;
            navController.getClass();
            NavController.navigate(navController, "mail", NavOptionsBuilderKt.navOptions(new IndexedFunction(1)), 4);
        } else {
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(mainActivity);
            // Cancelling the new-mail unique work is queued on WorkManager's task thread rather
            // than run here; the returned operation is only checked for non-null.
            CancelWorkRunnable pendingWork = CancelWorkRunnable.forName("new-mail", workManager, true);
            workManager.getWorkTaskExecutor().executeOnTaskThread(pendingWork);
            Intrinsics.checkNotNullExpressionValue(pendingWork.getOperation(), "cancelUniqueWork(...)");
            NavController navController2 = this.navController;
            navController2.getClass();
            NavController.navigate(navController2, "login", NavOptionsBuilderKt.navOptions(new IndexedFunction(2)), 4);
        }
        return Unit.INSTANCE;
    }
}
