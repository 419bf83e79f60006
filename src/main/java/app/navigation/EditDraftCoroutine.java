package app.navigation;

import app.functions.IndexedFunction;

import app.jmap.EmailFull;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import login.LoginKt;

import navigation.NavController;

import navigation.NavOptionsBuilderKt;

import ru.renvirel.mail.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Second effect of the draft route: once the open message is the draft with the route's id, starts
 * composing from it and replaces the draft route by "compose" (IndexedFunction 3 pops back to
 * "mail"), so that leaving compose goes back to the list.
 */
public final class EditDraftCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmailFull openMessage;
    public final String id;
    public final MainActivity activity;
    public final NavController navController;

    public EditDraftCoroutine(EmailFull openMessage, String id, MainActivity mainActivity, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.openMessage = openMessage;
        this.id = id;
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EditDraftCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditDraftCoroutine(this.openMessage, this.id, this.activity, this.navController, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        LoginKt.throwOnFailure(obj);
        EmailFull email = this.openMessage;
        // While the message is still loading (null) or another one is open, nothing happens; the
        // effect runs again when the open message changes.
        if (email != null && email.summary.id.equals(this.id)) {
            this.activity.getViewModel().prepareCompose("draft", email);
            NavController.navigate(this.navController, "compose", NavOptionsBuilderKt.navOptions(new IndexedFunction(3)), 4);
        }
        return Unit.INSTANCE;
    }
}
