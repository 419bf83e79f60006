/*
 * Fills a dropdown menu's column with four entries. Each entry is drawn by H.r_2.b from a text, an
 * icon taken from MenuSingletons and a click handler. All four handlers share the dropdown and
 * pending state holders, the view model, the mail state, the account and the navigation object
 * passed to the constructor, so a click in any entry acts on the same screen state. Each handler
 * is stored in a composer slot between a composer.R and composer.p(false) pair, and it is reused
 * until one of its keyed inputs changes.
 */
package app.mail.ui;

import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import app.jmap.Attachment;

/**
 * The constructor only stores references, in an order different from its parameter list. The
 * fields are read only when h builds or rebuilds the click handlers.
 */
public final class DropdownMenuContent implements v2.f_2 {
    public final L.c0_2 $dropdownState;
    public final MailViewModel $mailState;
    public final L.c0_2 $pendingState;
    public final L.c0_2 $selectionState;
    public final K2.c_2 $viewModel;
    public final Attachment account;
    public final Context context;
    public final d.i_2 folder;
    public final String folderId;
    public final SnackbarHostState navController;

    public DropdownMenuContent(SnackbarHostState navController, K2.c_2 viewModel, L.c0_2 dropdownState, L.c0_2 pendingState, L.c0_2 selectionState, Attachment account, MailViewModel mailState, Context context, d.i_2 folder, String folderId) {
        this.$viewModel = viewModel;
        this.$mailState = mailState;
        this.account = account;
        this.navController = navController;
        this.folderId = folderId;
        this.context = context;
        this.folder = folder;
        this.$dropdownState = dropdownState;
        this.$pendingState = pendingState;
        this.$selectionState = selectionState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        s.w_2 columnScope = (s.w_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        w2.i_2.f(columnScope, "$this$DropdownMenu");
        // Record whether the receiver scope changed since the last composition
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(columnScope) ? 4 : 2;
        }
        // The entries are skipped through composer.L() only when the masked flags equal 18 and
        // composer.x() returns true; 18 means bits 0x2 and 0x10 are set and bit 0x1 is clear. Any
        // other combination rebuilds all four entries.
        if ((changedFlags & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            T.a_2 itemText = MenuSingletons.item1Text;
            composer.R(877244738);
            K2.c_2 viewModel = this.$viewModel;
            MailViewModel mailState = this.$mailState;
            Attachment account = this.account;
            SnackbarHostState navController = this.navController;
            String folderId = this.folderId;
            Context context = this.context;
            L.c0_2 dropdownState = this.$dropdownState;
            L.c0_2 pendingState = this.$pendingState;
            // The keys cover the captured objects other than the two state holders, so replacing
            // dropdownState or pendingState alone keeps the handler that was built with the old
            // holders.
            boolean changed = composer.h(viewModel) | composer.h(mailState) | composer.h(account) | composer.f(navController) | composer.f(folderId) | composer.h(context);
            Object onClick = composer.G();
            // A slot value equal to the L.l_2.a marker means nothing was stored yet, so the first
            // pass always builds the handler even when no key reports a change.
            L.W_2 empty = L.l_2.a;
            if (changed || onClick == empty) {
                onClick = new ConfirmAction(dropdownState, context, folderId, account, viewModel, navController, pendingState, mailState);
                composer.b0(onClick);
            }
            composer.p(false);
            H.r_2.b(itemText, (v2.a_2) onClick, null, MenuSingletons.item1Icon, null, false, null, null, null, composer, 3078, 500);
            // The second entry's text is rebuilt on each composition from MailLabelContent over the
            // current attachment, while the other three entries use fixed texts from MenuSingletons.
            itemText = T.f_2.b(335603967, new MailLabelContent(2, account), composer);
            composer.R(877255469);
            d.i_2 folder = this.folder;
            // This key set adds folder, because ToggleItemClick captures it together with the
            // selection holder.
            boolean changed2 = composer.h(viewModel) | composer.h(mailState) | composer.h(account) | composer.f(navController) | composer.h(folder) | composer.h(context) | composer.f(folderId);
            Object onClick2 = composer.G();
            if (changed2 || onClick2 == empty) {
                onClick2 = new ToggleItemClick(navController, viewModel, dropdownState, this.$selectionState, pendingState, account, mailState, context, folder, folderId);
                composer.b0(onClick2);
            }
            composer.p(false);
            H.r_2.b(itemText, (v2.a_2) onClick2, null, MenuSingletons.item2Icon, null, false, null, null, null, composer, 3078, 500);
            T.a_2 thirdText = MenuSingletons.item3Text;
            composer.R(877262160);
            // The third handler captures neither context nor folderId, so both are left out of its
            // keys.
            boolean changed3 = composer.h(viewModel) | composer.h(mailState) | composer.h(account) | composer.f(navController) | composer.h(folder);
            Object onClick3 = composer.G();
            if (changed3 || onClick3 == empty) {
                onClick3 = new ConfirmAction(dropdownState, folder, account, this.$selectionState, viewModel, pendingState, mailState, navController);
                composer.b0(onClick3);
            }
            composer.p(false);
            H.r_2.b(thirdText, (v2.a_2) onClick3, null, MenuSingletons.item3Icon, null, false, null, null, null, composer, 3078, 500);
            T.a_2 fourthText = MenuSingletons.item4Text;
            composer.R(877269569);
            boolean changed4 = composer.h(viewModel) | composer.h(mailState);
            // The extra test reuses the bit that was set earlier when composer.f reported a
            // different column scope. A new scope therefore forces a new ScopedItemClick, the only
            // handler that captures columnScope.
            boolean changed5 = composer.h(account) | changed4 | composer.f(navController) | composer.f(folderId) | composer.h(context) | (changedFlags & 0xe) == 4;
            Object onClick4 = composer.G();
            if (changed5 || onClick4 == empty) {
                onClick4 = new ScopedItemClick(dropdownState, folderId, columnScope, context, account, viewModel, pendingState, mailState, navController);
                composer.b0(onClick4);
            }
            composer.p(false);
            H.r_2.b(fourthText, (v2.a_2) onClick4, null, MenuSingletons.item4Icon, null, false, null, null, null, composer, 3078, 500);
        }
        return j2.q_2.a;
    }
}
