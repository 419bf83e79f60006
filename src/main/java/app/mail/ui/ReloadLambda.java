/*
 * The effect body run by NewsScreen; each new instance made by create carries the same
 * MailViewModel.
 */
package app.mail.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that only hands a LoadNewsJob to the view model's scope and returns at once.
 * The load does not run inside this coroutine.
 */
public final class ReloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailViewModel vm;

    public ReloadLambda(MailViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // directly. The body never suspends, so Unit is returned with no suspension check.
        ReloadLambda reloadLambda = (ReloadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model carries over to the new instance.
        return new ReloadLambda(this.vm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MailViewModel mailViewModel = this.vm;
        mailViewModel.getClass();
        F2.z_2.r(ViewModelKt.getViewModelScope(mailViewModel), null, null, new LoadNewsJob(mailViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
