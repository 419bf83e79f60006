/*
 * Coroutine body that consumes a message id parked in the activity's pendingMessageId and requests
 * that message's route. invoke creates a fresh instance through create and runs invokeSuspend with
 * Unit.
 */
package app.nav;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import r1.z_2;

import ru.renvirel.mail.MainActivity;

public final class PendingMessageOpener extends SuspendLambda implements Function2 {
    public final MainActivity $activity;
    public final z_2 $navController;

    public PendingMessageOpener(MainActivity mainActivity, z_2 navController, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PendingMessageOpener pendingMessageOpener = (PendingMessageOpener) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pendingMessageOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingMessageOpener(this.$activity, this.$navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.$activity;
        String str = (String) mainActivity.pendingMessageId.getValue();
        // While logged out the id stays in place, so a later run after login can still open it.
        // Clearing it before the request means a repeated run does nothing. Example: a pending "7"
        // becomes the route "message/7".
        if (str != null && mainActivity.viewModel().isLoggedIn()) {
            mainActivity.pendingMessageId.setValue(null);
            String route = "message/".concat(str);
            z_2.l(this.$navController, route, null, 6);
        }
        return Unit.INSTANCE;
    }
}
