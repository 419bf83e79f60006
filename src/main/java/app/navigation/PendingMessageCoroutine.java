/*
 * Coroutine body that opens a message whose id was left in the activity's pendingMessageId. invoke
 * builds a fresh copy via create and runs it at once; with no suspension point, it returns Unit
 * within that call.
 */
package app.navigation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import login.LoginKt;

import navigation.NavController;

import ru.renvirel.mail.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PendingMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final NavController navController;

    public PendingMessageCoroutine(MainActivity mainActivity, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingMessageCoroutine(this.activity, this.navController, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        LoginKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String id = (String) mainActivity.pendingMessageId.getValue();
        // Both conditions are needed; while logged out, the id stays pending for a later run.
        if (id != null && mainActivity.getViewModel().isLoggedIn()) {
            // The id is cleared before navigating, so the same id opens only once.
            mainActivity.pendingMessageId.setValue(null);
            // For example, id "42" leads to route "message/42", which matches message/{id}.
            NavController.navigate(this.navController, "message/".concat(id), null, 6);
        }
        return Unit.INSTANCE;
    }
}
