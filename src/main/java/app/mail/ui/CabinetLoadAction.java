/*
 * A coroutine step that, when run, launches AccountRefreshTask in the view model's scope for the
 * session's account; it does nothing when no account is set.
 */
package app.mail.ui;

import app.model.Account;

public final class CabinetLoadAction extends p2.i_2 implements v2.e_2 {
    public final MailViewModel $viewModel;

    public CabinetLoadAction(MailViewModel viewModel, n2.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final n2.d_2 k(Object obj, n2.d_2 continuation) {
        return new CabinetLoadAction(this.$viewModel, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Each call builds a fresh instance through k and runs n on it with Unit, so each run
        // starts on its own instance.
        CabinetLoadAction action = (CabinetLoadAction) k((kotlinx.coroutines.CoroutineScope) obj, (n2.d_2) obj2);
        kotlin.Unit unit = j2.o_2.a;
        action.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        O1.f_2.B0(obj);
        MailViewModel viewModel = this.$viewModel;
        Account account = viewModel.session.account;
        // account is read once here, so the task keeps this account reference even if the session
        // field changes later.
        if (account != null) {
            F2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new AccountRefreshTask(account, viewModel, null), 3);
        }
        return j2.o_2.a;
    }
}
