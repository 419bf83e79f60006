/*
 * Coroutine body that starts the initial data load. It reads the view model's JMAP client and, if
 * there is one, hands an InitialLoadJob together with the view model's scope to F2.z_2.r. It
 * returns Unit straight after that hand-off without waiting for the job.
 */
package app.mail.ui;

import app.jmap.JmapClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailViewModel this$0;

    public LoadSettingsCoroutine(MailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // invoke builds a new instance for the given continuation and runs its body directly,
        // ignoring the body's return value.
        LoadSettingsCoroutine coroutine = (LoadSettingsCoroutine) create(o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadSettingsCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O1.f_2.B0(obj);
        MailViewModel viewModel = this.this$0;
        JmapClient client = viewModel.app.client;
        // A null client starts nothing and reports no error, so the load silently does not happen.
        if (client != null) {
            F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new InitialLoadJob(client, viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
