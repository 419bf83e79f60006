/*
 * Coroutine body that checks the view model's composeFlag and, when it is true, resets it and
 * requests "compose". invoke creates a fresh instance through create and runs invokeSuspend with
 * Unit, so each run sees the flag's current value.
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

import ui.MailViewModel;

public final class ComposeFlagResetter extends SuspendLambda implements Function2 {
    public final MainActivity $activity;
    public final z_2 $navController;

    public ComposeFlagResetter(MainActivity mainActivity, z_2 navController, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ComposeFlagResetter composeFlagResetter = (ComposeFlagResetter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        composeFlagResetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ComposeFlagResetter(this.$activity, this.$navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.$activity;
        if ((Boolean) mainActivity.viewModel().composeFlag.getValue()) {
            MailViewModel vm = mainActivity.viewModel();
            Boolean value = Boolean.FALSE;
            // Setting the flag back to false before the request makes it one-shot: a later run
            // finds false and does nothing until the flag is raised again.
            vm.composeFlag.setValue(value);
            z_2.l(this.$navController, "compose", null, 6);
        }
        return Unit.INSTANCE;
    }
}
