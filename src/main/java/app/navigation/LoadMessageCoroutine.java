/*
 * Opens one message by id on the activity's view model from a coroutine. invoke builds a fresh
 * instance through create, carrying over the same activity and id, and runs its body. The body
 * checks the incoming result and then calls openMessage once, with no suspension point.
 */
package app.navigation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import login.LoginKt;

import ru.renvirel.mail.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * First effect of the draft route: opens the message with the route's id, so that the view model's
 * open message becomes that draft.
 */
public final class LoadMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String id;

    /**
     * Arity 2 matches Function2, whose two arguments invoke passes on to create.
     */
    public LoadMessageCoroutine(MainActivity mainActivity, String id, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The work runs on the new instance made by create, not on this one. It always starts with
        // Unit.
        return ((LoadMessageCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMessageCoroutine(this.activity, this.id, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, so openMessage runs only on a normal start.
        LoginKt.throwOnFailure(obj);
        // The body ends in one step; any waiting for the message happens inside openMessage, not
        // here.
        this.activity.getViewModel().openMessage(this.id);
        return Unit.INSTANCE;
    }
}
