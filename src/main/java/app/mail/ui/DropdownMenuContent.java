/*
 * Fills a dropdown menu's column with four entries. Each entry is drawn by H.r_2.b from a text, an
 * icon taken from MenuSingletons and a click handler. All four handlers share the menu and
 * loading state holders, the coroutine scope, the view model, the attachment and the snackbar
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
    public final L.c0_2 $menuState;
    public final MailViewModel $viewModel;
    public final L.c0_2 $loading;
    public final L.c0_2 $pendingFile;
    public final K2.c_2 $scope;
    public final Attachment attachment;
    public final Context context;
    public final d.i_2 launcher;
    public final String mimeType;
    public final SnackbarHostState snackbar;

    public DropdownMenuContent(SnackbarHostState snackbar, K2.c_2 scope, L.c0_2 menuState, L.c0_2 loading, L.c0_2 selectionState, Attachment attachment, MailViewModel viewModel, Context context, d.i_2 launcher, String mimeType) {
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.attachment = attachment;
        this.snackbar = snackbar;
        this.mimeType = mimeType;
        this.context = context;
        this.launcher = launcher;
        this.$menuState = menuState;
        this.$loading = loading;
        this.$pendingFile = selectionState;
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
            K2.c_2 scope = this.$scope;
            MailViewModel viewModel = this.$viewModel;
            Attachment attachment = this.attachment;
            SnackbarHostState snackbar = this.snackbar;
            String mimeType = this.mimeType;
            Context context = this.context;
            L.c0_2 menuState = this.$menuState;
            L.c0_2 loading = this.$loading;
            // The keys cover the captured objects other than the two state holders, so replacing
            // menuState or loading alone keeps the handler that was built with the old
            // holders.
            boolean changed = composer.h(scope) | composer.h(viewModel) | composer.h(attachment) | composer.f(snackbar) | composer.f(mimeType) | composer.h(context);
            Object onClick = composer.G();
            // A slot value equal to the L.l_2.a marker means nothing was stored yet, so the first
            // pass always builds the handler even when no key reports a change.
            L.W_2 empty = L.l_2.a;
            if (changed || onClick == empty) {
                onClick = new ConfirmAction(menuState, context, mimeType, attachment, scope, snackbar, loading, viewModel);
                composer.b0(onClick);
            }
            composer.p(false);
            H.r_2.b(itemText, (v2.a_2) onClick, null, MenuSingletons.item1Icon, null, false, null, null, null, composer, 3078, 500);
            // The second entry's text is rebuilt on each composition from MailLabelContent over the
            // current attachment, while the other three entries use fixed texts from MenuSingletons.
            itemText = T.f_2.b(335603967, new MailLabelContent(2, attachment), composer);
            composer.R(877255469);
            d.i_2 launcher = this.launcher;
            // This key set adds launcher, because ToggleItemClick captures it together with the
            // selection holder.
            boolean changed2 = composer.h(scope) | composer.h(viewModel) | composer.h(attachment) | composer.f(snackbar) | composer.h(launcher) | composer.h(context) | composer.f(mimeType);
            Object onClick2 = composer.G();
            if (changed2 || onClick2 == empty) {
                onClick2 = new ToggleItemClick(snackbar, scope, menuState, this.$pendingFile, loading, attachment, viewModel, context, launcher, mimeType);
                composer.b0(onClick2);
            }
            composer.p(false);
            H.r_2.b(itemText, (v2.a_2) onClick2, null, MenuSingletons.item2Icon, null, false, null, null, null, composer, 3078, 500);
            T.a_2 thirdText = MenuSingletons.item3Text;
            composer.R(877262160);
            // The third handler captures neither context nor mimeType, so both are left out of its
            // keys.
            boolean changed3 = composer.h(scope) | composer.h(viewModel) | composer.h(attachment) | composer.f(snackbar) | composer.h(launcher);
            Object onClick3 = composer.G();
            if (changed3 || onClick3 == empty) {
                onClick3 = new ConfirmAction(menuState, launcher, attachment, this.$pendingFile, scope, loading, viewModel, snackbar);
                composer.b0(onClick3);
            }
            composer.p(false);
            H.r_2.b(thirdText, (v2.a_2) onClick3, null, MenuSingletons.item3Icon, null, false, null, null, null, composer, 3078, 500);
            T.a_2 fourthText = MenuSingletons.item4Text;
            composer.R(877269569);
            boolean changed4 = composer.h(scope) | composer.h(viewModel);
            // The extra test reuses the bit that was set earlier when composer.f reported a
            // different column scope. A new scope therefore forces a new ScopedItemClick, the only
            // handler that captures columnScope.
            boolean changed5 = composer.h(attachment) | changed4 | composer.f(snackbar) | composer.f(mimeType) | composer.h(context) | (changedFlags & 0xe) == 4;
            Object onClick4 = composer.G();
            if (changed5 || onClick4 == empty) {
                onClick4 = new ScopedItemClick(menuState, mimeType, columnScope, context, attachment, scope, loading, viewModel, snackbar);
                composer.b0(onClick4);
            }
            composer.p(false);
            H.r_2.b(fourthText, (v2.a_2) onClick4, null, MenuSingletons.item4Icon, null, false, null, null, null, composer, 3078, 500);
        }
        return j2.q_2.a;
    }
}
