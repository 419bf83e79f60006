/*
 * Coroutine body that turns an address left in the activity's pendingComposeAddress into an open
 * compose screen. The request is consumed only when the user is logged in, so an address that
 * arrives before login stays pending for a later run.
 */
package app.navigation;

import kotlinx.coroutines.CoroutineScope;

import app.mail.ui.Draft;
import app.mail.ui.MailViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import login.LoginKt;

import navigation.NavController;

import ru.renvirel.mail.MainActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PendingComposeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final NavController navController;

    public PendingComposeCoroutine(MainActivity mainActivity, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingComposeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingComposeCoroutine(this.activity, this.navController, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        LoginKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        String address = (String) mainActivity.pendingComposeAddress.getValue();
        if (address != null && mainActivity.getViewModel().isLoggedIn()) {
            // The address is cleared before the compose state is built, so the same address is not
            // opened twice.
            mainActivity.pendingComposeAddress.setValue(null);
            MailViewModel viewModel = mainActivity.getViewModel();
            // The draft starts from the pending address and the view model's signature, with the
            // other fields left null.
            Draft composeState = new Draft(address, null, null, viewModel.getSignature(), null, null, null, null, 494);
            viewModel.composeState.setValue(composeState);
            // The attachment list is reset to empty, so nothing from a previous draft carries
            // over.
            viewModel.setAttachments(EmptyList.INSTANCE);
            viewModel.ensureIdentitiesLoaded();
            // Navigation comes last, after the state, attachments and identities are set.
            NavController.navigate(this.navController, "compose", null, 6);
        }
        return Unit.INSTANCE;
    }
}
