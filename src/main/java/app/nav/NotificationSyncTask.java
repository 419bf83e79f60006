/*
 * Coroutine body that picks the start route from the login state held by the activity's view
 * model. invoke builds a fresh copy through create and runs invokeSuspend directly with Unit, so
 * no state carries over between runs and the body never suspends. When logged in it may schedule
 * mail sync, asks for the notification permission on newer systems and requests "mail". Otherwise
 * it cancels work and requests "login".
 */
package app.nav;

import android.content.SharedPreferences;
import android.os.Build;

import app.mail.ui2.MailHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import r1.z_2;

import ru.renvirel.mail.MainActivity;

public final class NotificationSyncTask extends SuspendLambda implements Function2 {
    public final MainActivity $activity;
    public final z_2 $navController;

    public NotificationSyncTask(MainActivity mainActivity, z_2 navController, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotificationSyncTask task = (NotificationSyncTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationSyncTask(this.$activity, this.$navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.$activity;
        boolean zIsLoggedIn = mainActivity.viewModel().isLoggedIn();
        z_2 navController = this.$navController;
        if (zIsLoggedIn) {
            // The "notify" preference defaults to true, so sync is scheduled unless false has been
            // stored under that key.
            if (((SharedPreferences) mainActivity.viewModel().storage.preferences).getBoolean("notify", true)) {
                MailHelpers.scheduleMailSync(mainActivity);
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older systems skip
            // the request and go straight to the route.
            if (Build.VERSION.SDK_INT >= 33) {
                mainActivity.permissions.requestPermission("android.permission.POST_NOTIFICATIONS");
            }
            F2.q_2 options = new F2.q_2(1);
            z_2.l(navController, "mail", j2.e_2.o(options), 4);
        } else {
            // Logged out: cancel the periodic new-mail work and go to login.
            G1.t_2 workManager = G1.t_2.Z(mainActivity);
            P1.d_2 cancelWork = new P1.c_2(workManager, "new-mail", true);
            workManager.k.j(cancelWork);
            F2.q_2 options = new F2.q_2(2);
            z_2.l(navController, "login", j2.e_2.o(options), 4);
        }
        return Unit.INSTANCE;
    }
}
