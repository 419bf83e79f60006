/*
 * Opens the message whose id was captured as folderId. i builds a fresh copy through k with the
 * given continuation and runs n on it, and n calls viewModel.openMessage with that id.
 */
package app.mail.ui;

public final class SelectFolderEffect extends p2.i_2 implements v2.e_2 {
    public final MailViewModel viewModel;
    public final String folderId;

    public SelectFolderEffect(MailViewModel viewModel, String folderId, n2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.folderId = folderId;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SelectFolderEffect) k(
                (kotlinx.coroutines.CoroutineScope) obj,
                (n2.d_2) obj2
        )).n(j2.o_2.a);
    }

    @Override
    public final n2.d_2 k(Object obj, n2.d_2 completion) {
        return new SelectFolderEffect(this.viewModel, this.folderId, completion);
    }

    @Override
    public final Object n(Object obj) {
        O1.f_2.B0(obj);
        // The captured value goes to openMessage as it is; nothing here checks it or selects a
        // folder.
        this.viewModel.openMessage(this.folderId);
        return j2.o_2.a;
    }
}
