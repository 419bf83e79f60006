/*
 * Coroutine body that consumes the string parked in the activity's pendingCompose and turns it
 * into a new draft before requesting "compose". invoke creates a fresh instance through create and
 * runs invokeSuspend with Unit.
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

import app.mail.ui.DraftMessage;
import ui.MailViewModel;

public final class PendingComposeOpener extends SuspendLambda implements Function2 {
    public final MainActivity $activity;
    public final z_2 $navController;

    public PendingComposeOpener(MainActivity mainActivity, z_2 navController, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PendingComposeOpener pendingComposeOpener = (PendingComposeOpener) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pendingComposeOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingComposeOpener(this.$activity, this.$navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.$activity;
        String str = (String) mainActivity.pendingCompose.getValue();
        // A null value or a logged-out user leaves the pending string untouched for a later run.
        // Otherwise it is cleared first, so the same draft is not started twice.
        if (str != null && mainActivity.viewModel().isLoggedIn()) {
            mainActivity.pendingCompose.setValue(null);
            MailViewModel vm = mainActivity.viewModel();
            // Start a new draft addressed to the pending recipient.
            DraftMessage message = new DraftMessage(str, null, null, vm.defaultFrom(), null, null, null, null, 494);
            // The draft is stored, the state updated and refresh called before "compose" is
            // requested, so the route request is always the last step.
            vm.draft.setValue(message);
            vm.updateState(k2.t_2.a);
            vm.refresh();
            z_2.l(this.$navController, "compose", null, 6);
        }
        return Unit.INSTANCE;
    }
}
