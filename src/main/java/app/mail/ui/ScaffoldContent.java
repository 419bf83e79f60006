/*
 * Supplies the content of the scaffold built by H.U1_2.a, over AppColors.background. Its slots are
 * a TopBarContent, a MailComposables with index 7, a SnackbarSlot with index 1, a FabContent and,
 * as the body, a MailListContent with index 1. Each slot is wrapped through T.f_2.b under its own
 * fixed key.
 */
package app.mail.ui;

import H.n2_2;

public final class ScaffoldContent implements v2.e_2 {
    public final n2_2 $navController;
    public final v2.a_2 $onBack;
    public final v2.c_2 $onSelectAction;
    public final K2.c_2 $scope;
    public final L.c0_2 $selectedFolder;
    public final L.c0_2 $selectedMail;
    public final boolean $showFolders;
    public final H.u0_2 $state;
    public final MailScreenState $viewModel;

    public ScaffoldContent(boolean showFolders, MailScreenState viewModel, L.c0_2 selectedFolder, L.c0_2 selectedMail, K2.c_2 scope, H.u0_2 scaffoldState, n2_2 navController, v2.a_2 onBack, v2.c_2 onSelectAction) {
        this.$showFolders = showFolders;
        this.$viewModel = viewModel;
        this.$selectedFolder = selectedFolder;
        this.$selectedMail = selectedMail;
        this.$scope = scope;
        this.$state = scaffoldState;
        this.$navController = navController;
        this.$onBack = onBack;
        this.$onSelectAction = onSelectAction;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The slots are skipped through composer.L() only when the two low flag bits equal 2 and
        // composer.x() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            long containerColor = AppColors.background;
            MailScreenState viewModel = this.$viewModel;
            // $showFolders goes to the top bar and to FabContent, and it also serves as the
            // showEmpty flag of the list body. $onSelectAction becomes the list's onSelect
            // callback.
            H.U1_2.a(null, T.f_2.b(141205317, new TopBarContent(this.$showFolders, viewModel, this.$selectedFolder, this.$selectedMail, this.$scope, this.$state), composer), T.f_2.b(734693988, new MailComposables(viewModel, 7), composer), T.f_2.b(1328182659, new SnackbarSlot(this.$navController, 1), composer), T.f_2.b(1921671330, new FabContent(this.$showFolders, this.$onBack), composer), 0, containerColor, 0L, null, T.f_2.b(-1094775590, new MailListContent(viewModel, this.$showFolders, this.$onSelectAction, 1), composer), composer, 805334448, 417);
        }
        return j2.q_2.a;
    }
}
