/*
 * Composes the mailbox screen. It remembers a closed drawer state, a scope held in an L.y_2, flags
 * for the search bar and the move dialog, and a single SnackbarHostState. Four effects share that
 * host: errors, notices and a pending move's undo all go to the same snackbar, and chat polling is
 * paired with a constant key. Drawer items go through closeThen, and folders go through
 * selectFolder. Both are remembered against vm, the scope and the drawer state, then handed to
 * SectionContent. The bottom-bar content gets the selection flag and every holder. EmailItem draws
 * one row, using separate click targets for opening and selecting.
 */
package app.compose;

import androidx.compose.material3.SnackbarHostState;

import app.jmap.EmailSummary;
import app.mail.ui.CloseDrawerThen;
import app.mail.ui.ShowNoticeJob;
import app.mail.ui.ItemLambda;
import app.mail.ui.MailBottomBarContent;
import app.mail.ui.MailComposable;
import app.mail.ui.MailDrawerSheet;
import app.mail.ui.MailMenuLambdas;
import app.mail.ui.MailViewModel;
import app.mail.ui.MessageListSingletons;
import app.mail.ui.ShowErrorCoroutine;
import app.mail.ui.ScreenContentLambda;
import app.mail.ui.SectionContentLambda;
import app.mail.ui.SettingsCallbacks;
import app.mail.ui.ThemeColors;
import callbacks.ClickAction;
import callbacks.OneArgFunction;

/**
 * The mailbox screen of the route "mail" (compiled form): the navigation drawer with the folders
 * and menu items around the Scaffold of the list, with the move dialog of the selection and the
 * snackbar effects. Also the drawer's sheet (SectionContent) and one message row (EmailItem).
 */
public final class MailScreensKt {
    private MailScreensKt() {
    }

    public static final void MailScreen(MailViewModel vm, OneArgFunction onOpen, ClickAction onCompose, ClickAction onSettings,
            ClickAction onNews, ClickAction onChat, ClickAction onSetup, L.p_2 composer, int changed) {
        composer = composer.T(-1187391592);
        int dirty = (changed & 6) == 0 ? changed | (composer.h(vm) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            L.W_2 empty = L.l_2.a;
            // The drawer begins closed. CloseDrawerThen and folder selection both receive this
            // same drawerState, so they act on the drawer that is shown.
            H.u0_2 drawerState = material.Drawers.rememberDrawerState(material.DrawerValue.Closed, composer, 6);
            composer.R(1260093126);
            Object scopeHolder = composer.G();
            if (scopeHolder == empty) {
                // The holder is created once, and its a value is reused as scope by the drawer
                // callbacks and the bottom bar on every pass.
                scopeHolder = new L.y_2(L.d_2.y(composer));
                composer.b0(scopeHolder);
            }
            K2.c_2 scope = ((L.y_2) scopeHolder).a;
            composer.p(false);
            // The search bar's and the move dialog's flags, and the snackbar's host state.
            composer.R(1260095811);
            Object searchSlot = composer.G();
            if (searchSlot == empty) {
                searchSlot = L.d_2.J(Boolean.FALSE, L.W_2.f);
                composer.b0(searchSlot);
            }
            L.c0_2 searchOpen = (L.c0_2) searchSlot;
            composer.p(false);
            composer.R(1260097923);
            Object moveSlot = composer.G();
            if (moveSlot == empty) {
                moveSlot = L.d_2.J(Boolean.FALSE, L.W_2.f);
                composer.b0(moveSlot);
            }
            L.c0_2 moveOpen = (L.c0_2) moveSlot;
            composer.p(false);
            composer.R(1260100035);
            Object snackbarSlot = composer.G();
            if (snackbarSlot == empty) {
                // One host is created and then shared by the error, notice and undo effects and
                // the bottom bar. Their messages therefore go to a single snackbar.
                snackbarSlot = new SnackbarHostState();
                composer.b0(snackbarSlot);
            }
            SnackbarHostState snackbar = (SnackbarHostState) snackbarSlot;
            composer.p(false);
            // Each error and each notice as a snackbar.
            String error = vm.getErrorMessage();
            composer.R(1260105219);
            // The error effect is rebuilt only when vm is a different object. The changing message
            // travels separately, as error passed beside it.
            boolean errorChanged = composer.h(vm);
            Object showError = composer.G();
            if (errorChanged || showError == empty) {
                showError = new ShowErrorCoroutine(vm, snackbar, null);
                composer.b0(showError);
            }
            composer.p(false);
            L.d_2.e(composer, error, (kotlin.jvm.functions.Function2) showError);
            String notice = vm.getNotice();
            composer.R(1260108291);
            boolean noticeChanged = composer.h(vm);
            Object showNotice = composer.G();
            if (noticeChanged || showNotice == empty) {
                showNotice = new ShowNoticeJob(vm, snackbar, null);
                composer.b0(showNotice);
            }
            composer.p(false);
            L.d_2.e(composer, notice, (kotlin.jvm.functions.Function2) showNotice);
            // A move's notice with its undo (CancelActionHandler), and the unseen-chat count of the
            // drawer's badge, polled while the mailbox shows (ChatPollingEffect).
            Object pending = vm.getPendingAction().getValue();
            composer.R(1260109827);
            boolean pendingChanged = composer.h(vm);
            Object showPending = composer.G();
            if (pendingChanged || showPending == empty) {
                showPending = new app.mail.ui.CancelActionHandler(vm, snackbar, null);
                composer.b0(showPending);
            }
            composer.p(false);
            L.d_2.e(composer, pending, (kotlin.jvm.functions.Function2) showPending);
            composer.R(1260110595);
            boolean chatChanged = composer.h(vm);
            Object chatCount = composer.G();
            if (chatChanged || chatCount == empty) {
                chatCount = new app.mail.ui.ChatPollingEffect(vm, null);
                composer.b0(chatCount);
            }
            composer.p(false);
            // Unlike the three effects above, this one is paired with the constant j2.o_2.a
            // instead of a value from vm.
            L.d_2.e(composer, j2.o_2.a, (kotlin.jvm.functions.Function2) chatCount);
            // A drawer item closes the drawer, then runs its action.
            composer.R(1260111363);
            boolean closeChanged = composer.h(scope) | composer.f(drawerState);
            Object closeThen = composer.G();
            if (closeChanged || closeThen == empty) {
                closeThen = new CloseDrawerThen(scope, drawerState);
                composer.b0(closeThen);
            }
            composer.p(false);
            // Picking a folder: app.mail.ui.ActionLambda kind 2 sets it, resyncs and closes the drawer.
            composer.R(1260114435);
            // Folder selection depends on vm, the scope and the drawer state. A change in any of
            // the three rebuilds ActionLambda kind 2.
            boolean folderChanged = composer.h(vm) | composer.h(scope) | composer.f(drawerState);
            Object selectFolder = composer.G();
            if (folderChanged || selectFolder == empty) {
                selectFolder = new app.mail.ui.ActionLambda(vm, scope, drawerState, 2);
                composer.b0(selectFolder);
            }
            composer.p(false);
            // True as soon as one id is selected. The bottom-bar content receives it to draw the
            // selection mode.
            boolean selecting = !vm.getSelectedIds().isEmpty();
            material.Drawers.ModalNavigationDrawer(
                    T.f_2.b(-1741260718, new SectionContentLambda(vm, (OneArgFunction) closeThen, (OneArgFunction) selectFolder, onNews, onChat, onSetup, onSettings, 0), composer),
                    null, drawerState, true, 0L,
                    T.f_2.b(-1368154221, new MailBottomBarContent(selecting, vm, moveOpen, searchOpen, scope, drawerState, snackbar, onCompose, onOpen), composer),
                    composer, 196992, 26);
            // The move dialog of the selection: the move targets; a pick moves the selection there.
            composer.R(1260120579);
            // close has no change check because moveOpen is the same remembered holder on every
            // pass.
            if ((Boolean) moveOpen.getValue()) {
                composer.R(1260121603);
                Object close = composer.G();
                if (close == empty) {
                    close = new app.mail.ui.BooleanSetter(moveOpen, 12);
                    composer.b0(close);
                }
                v2.a_2 onClose = (v2.a_2) close;
                composer.p(false);
                composer.R(1260124675);
                boolean moveChanged = composer.h(vm);
                Object move = composer.G();
                if (moveChanged || move == empty) {
                    // SettingsCallbacks kind 1 takes the move flag and vm, so the pick and closing
                    // the dialog use the same holder.
                    move = new SettingsCallbacks(1, moveOpen, vm);
                    composer.b0(move);
                }
                composer.p(false);
                material.Dialogs.AlertDialog(onClose,
                        T.f_2.b(-1004137534, new ScreenContentLambda(onClose, 2), composer), null, null, null,
                        T.f_2.b(-1004131410, MailMenuLambdas.moveToText, composer),
                        T.f_2.b(-1004128317, new MailComposable(vm.getMoveTargets(), 0, move), composer),
                        ThemeColors.surface, composer, 1769520, 0);
            }
            composer.p(false);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            // The restart reruns MailScreen with its own seven arguments and the original changed,
            // reusing the SectionContentLambda class.
            scope.d = new SectionContentLambda(vm, onOpen, onCompose, onSettings, onNews, onChat, onSetup, changed);
        }
    }

    /** The drawer's sheet: MailDrawerSheet with the uri handler and the drawer items' colours. */
    public static final void SectionContent(MailViewModel vm, OneArgFunction closeThen, OneArgFunction selectFolder, ClickAction onNews,
            ClickAction onChat, ClickAction onSetup, ClickAction onSettings, L.p_2 composer, int changed) {
        composer = composer.T(1405370112);
        int dirty = (changed & 6) == 0 ? changed | (composer.h(vm) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The uri handler and the colours are read here and passed into MailDrawerSheet
            // together with the callbacks.
            x0.Z_2 uriHandler = (x0.Z_2) composer.k(x0.j0_2.p);
            H.j0_2 colors = material.Drawers.itemColors(ThemeColors.primaryContainer, ThemeColors.textPrimary, composer, 6);
            material.Drawers.ModalDrawerSheet(ThemeColors.background,
                    T.f_2.b(-1917612353, new MailDrawerSheet(vm, closeThen, onNews, colors, onChat, onSetup, uriHandler, onSettings, selectFolder), composer),
                    composer, 48);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContentLambda(vm, closeThen, selectFolder, onNews, onChat, onSetup, onSettings, changed);
        }
    }

    /**
     * One row of the list: the selection mark, the sender with the date, the subject with the
     * unread, flagged and attachment marks, and the preview. A click on the row runs onClick; the
     * mark selects the row (onSelect while selecting, else onStartSelection).
     */
    public static final void EmailItem(EmailSummary email, boolean inOutgoing, boolean selected, boolean selecting,
            v2.a_2 onClick, v2.a_2 onSelect, v2.a_2 onStartSelection, L.p_2 composer, int changed) {
        composer = composer.T(-1902365475);
        // Only email's change is checked against composer. The booleans and callbacks do not add
        // to dirty.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(email) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            X.n_2 modifier = X.n_2.a;
            long background = selected ? ThemeColors.primaryContainer : ThemeColors.background;
            // The row spans the full width, is painted primaryContainer when selected, and runs
            // onClick when tapped anywhere outside the mark.
            X.q_2 row = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), background, e0.K_2.a_3), null, onClick, 63);
            composer.V();
            composer.l(w0.i_2.b);
            L.d_2.Q(composer, androidx.compose.foundation.layout.a_2.i(row, 14, 10), w0.i_2.c);
            // The mark has its own click target. When nothing is selected it starts a selection,
            // and otherwise it toggles through onSelect. For example, selecting false runs
            // onStartSelection.
            H.Y2.b(selected ? "☑" : "☐", androidx.compose.foundation.a_2.f(modifier, null, selecting ? onSelect : onStartSelection, 63),
                    ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            // Sent and drafts show to whom, the other folders from whom.
            java.util.List people = inOutgoing ? email.to : email.from;
            StringBuilder names = new StringBuilder();
            // Names are joined with ", ". Two addresses give "A, B", and an empty list gives an
            // empty line.
            for (Object person : people) {
                if (names.length() > 0) names.append(", ");
                names.append(((app.jmap.EmailAddress) person).displayName());
            }
            boolean unread = !email.seen;
            H.Y2.b(names.toString(), null, unread ? ThemeColors.textPrimary : ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874);
            H.Y2.b(app.mail.ui.FormatUtils.formatRelativeDate(email.receivedAt), null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874);
            // Each mark is followed by a space. An unread, flagged message with no attachment gets
            // "● ★ " in front of the subject.
            String marks = (unread ? "● " : "") + (email.flagged ? "★ " : "") + (email.hasAttachment ? "📎 " : "");
            H.Y2.b(marks + email.subject, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874);
            H.Y2.b(email.preview, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 0, 3072, 122874);
            composer.p(true);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            // The row's restart lambda stores every argument. The three callbacks are cast to
            // lambdas.ClickAction before they are kept.
            scope.d = new ItemLambda(email, inOutgoing, selected, selecting, (lambdas.ClickAction) onClick, (lambdas.ClickAction) onSelect, (lambdas.ClickAction) onStartSelection, changed);
        }
    }
}
