/*
 * Coroutine body that consumes a one-shot compose request held in the view model's composeFlag.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend at once. The body has no suspension point, so it finishes within that call and
 * returns Unit.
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

/**
 * Goes to the compose screen when composeFlag is set, and does nothing while it is false.
 */
public final class ComposeFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose view model holds the flag; create copies it into every new instance.
     */
    public final MainActivity activity;
    public final NavController navController;

    public ComposeFlagCoroutine(MainActivity mainActivity, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ComposeFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComposeFlagCoroutine(this.activity, this.navController, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        LoginKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        if (((Boolean) mainActivity.getViewModel().composeFlag.getValue()).booleanValue()) {
            // The flag is reset before navigating, so one request gives exactly one move to
            // compose even if this body runs again.
            mainActivity.getViewModel().composeFlag.setValue(Boolean.FALSE);
            NavController.navigate(this.navController, "compose", null, 6);
        }
        return Unit.INSTANCE;
    }
}
