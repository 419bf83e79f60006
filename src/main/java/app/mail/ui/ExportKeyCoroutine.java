/*
 * Coroutine body that starts the export of a key file. If the view model has a pending PFX value,
 * it builds a file name from the account email and hands it to writeFileToUri. invoke creates a
 * fresh copy bound to the given continuation and runs its body at once. create carries over the
 * captured view model and writer.
 */
package app.mail.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExportKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailViewModel this$0;
    public final d.i_2 writeFileToUri;

    public ExportKeyCoroutine(MailViewModel viewModel, d.i_2 writeFileToUri, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.writeFileToUri = writeFileToUri;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ExportKeyCoroutine coroutine = (ExportKeyCoroutine) create(o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and invoke always answers Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ExportKeyCoroutine(this.this$0, this.writeFileToUri, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through O1.f_2.B0 before any other work.
        O1.f_2.B0(obj);
        MailViewModel viewModel = this.this$0;
        // Имя файла ключа берётся из части адреса до «@»
        if (viewModel.pendingPfx.getValue() != null) {
            // The name joins the fixed prefix, the value E2.g_2.o0 returns for the email and '@',
            // and the .p12 suffix, via B.j_2.j.
            String fileName = B.j_2.j("rezident-key-", E2.g_2.o0(viewModel.getAccountEmail(), '@'), ".p12");
            writeFileToUri.C0(fileName);
        }
        return Unit.INSTANCE;
    }
}
