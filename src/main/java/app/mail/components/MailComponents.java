/*
 * Builds the mailbox screen's selection bar and filter row from MailViewModel state. Each
 * composable first folds its parameters into a dirty mask and may skip its body through
 * composer.L(). Otherwise each click lambda it builds is taken from composer.G() and replaced only
 * when its test is true or the slot holds L.l_2.a. Each composable ends by giving composer.r()'s
 * scope a lambda that calls it again with the same arguments.
 */
package app.mail.components;

import app.mail.ui.ComposeWrapperLambda;
import app.mail.ui.JunkToggleAction;
import app.mail.ui.MailActionLambda;
import app.mail.ui.MailMenuLambdas;
import app.mail.ui.MailScreenSlots;
import app.mail.ui.MailViewModel;
import app.mail.ui.MoveCallback;
import app.mail.ui.ProcessSelectedAction;
import app.mail.ui.ReadStateIcon;
import app.mail.ui.ThemeColors;

/**
 * Parts of the mailbox screen's top area (compiled form): the selection bar with its actions, the
 * filter row, and the option chip both of them and the undo-send card use.
 */
public final class MailComponents {
    private MailComponents() {
    }

    /**
     * The bar while messages are selected: the count, clear, then read, unread, flag, archive,
     * move (onMove opens the dialog of move targets), spam / not spam and delete.
     */
    public static final void SelectionTopBar(MailViewModel vm, v2.a_2 onMove, L.p_2 composer, int changed) {
        composer = composer.T(-1313512907);
        // vm's bits (mask 6) come from composer.h(vm), 4 when true and 2 when not, unless the
        // caller already set them; onMove does the same with 32 or 16 in mask 48.
        int dirty = (changed & 6) == 0 ? changed | (composer.h(vm) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.h(onMove) ? 32 : 16;
        }
        // 19 is 16|2|1 and 18 is 16|2, so the body is skipped only when bit 1 of changed is clear,
        // vm and onMove both gave their low value, and composer.x() is true; dirty 18 can skip,
        // dirty 20 (vm gave 4) always runs.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            L.W_2 empty = L.l_2.a;
            composer.V();
            composer.l(w0.i_2.b);
            H.A_2.b(T.f_2.b(-1085463594, new MailScreenSlots(vm, 8), composer), null,
                    T.f_2.b(-1150208200, new MailScreenSlots(vm, 9), composer), null, 0.0F, null, null, composer, 390, 250);
            composer.V();
            composer.l(w0.i_2.b);
            composer.R(-1313499712);
            boolean readChanged = composer.h(vm);
            Object read = composer.G();
            // A new ProcessSelectedAction is built and handed to composer.b0 only when
            // composer.h(vm) is true or the slot still holds L.l_2.a; otherwise the object
            // composer.G() returned is used as the handler.
            if (readChanged || read == empty) {
                read = new ProcessSelectedAction(vm, true);
                composer.b0(read);
            }
            composer.p(false);
            H.N1_2.f((v2.a_2) read, null, false, null, null, T.f_2.b(-1313497150, new ReadStateIcon(true), composer), composer, 196608, 30);
            composer.R(-1313495522);
            boolean unreadChanged = composer.h(vm);
            Object unread = composer.G();
            if (unreadChanged || unread == empty) {
                unread = new ProcessSelectedAction(vm, false);
                composer.b0(unread);
            }
            composer.p(false);
            H.N1_2.f((v2.a_2) unread, null, false, null, null, T.f_2.b(-1313492960, new ReadStateIcon(false), composer), composer, 196608, 30);
            // Flag, archive and delete are MailActionLambda kinds 6, 7 and 8.
            for (int kind = 6; kind <= 8; kind++) {
                // Each kind gets its own key for composer.R: -1313488994, -1313488993 and
                // -1313488992 for kinds 6, 7 and 8; composer.d(kind) is OR-ed into the rebuild
                // test along with composer.h(vm).
                composer.R(-1313489000 + kind);
                boolean changedKind = composer.h(vm) | composer.d(kind);
                Object action = composer.G();
                if (changedKind || action == empty) {
                    action = new MailActionLambda(vm, kind);
                    composer.b0(action);
                }
                composer.p(false);
                // The icon follows the same kind: 6 gives markAction, 7 archiveAction, anything
                // else deleteAction, which inside this loop is only 8.
                MailMenuLambdas icon = kind == 6 ? MailMenuLambdas.markAction : kind == 7 ? MailMenuLambdas.archiveAction : MailMenuLambdas.deleteAction;
                H.N1_2.f((v2.a_2) action, null, false, null, null, T.f_2.b(-1313480000 + kind, icon, composer), composer, 196608, 30);
            }
            H.N1_2.f(onMove, null, false, null, null, T.f_2.b(-1313476210, MailMenuLambdas.moveAction, composer), composer, 196608, 30);
            // Spam / not spam of the first selected message (JunkToggleAction kind 1).
            java.util.Iterator selected = vm.getSelectedIds().iterator();
            // With no selection the spam button is left out; otherwise only the id the set's
            // iterator yields first is used, so with several selected the choice depends on that
            // set's order.
            if (selected.hasNext()) {
                String id = (String) selected.next();
                composer.R(-1313470002);
                Object busySlot = composer.G();
                // busySlot is made once, as L.d_2.J(Boolean.FALSE, L.W_2.f), and read back on
                // later passes; the spam lambda is rebuilt on vm or id changes but is given the
                // busy object from this slot.
                if (busySlot == empty) {
                    busySlot = L.d_2.J(Boolean.FALSE, L.W_2.f);
                    composer.b0(busySlot);
                }
                L.c0_2 busy = (L.c0_2) busySlot;
                boolean spamChanged = composer.h(vm) | composer.f(id);
                Object spam = composer.G();
                if (spamChanged || spam == empty) {
                    spam = new JunkToggleAction(vm, id, new MoveCallback(), busy, 1);
                    composer.b0(spam);
                }
                composer.p(false);
                H.r_2.b(T.f_2.b(-1313466003, new MailScreenSlots(vm, 10), composer), (v2.a_2) spam, null, null, null, false, null, null, null, composer, 0, 508);
            }
            // These two composer.p(true) calls pair with the two composer.V() calls made before
            // the first row.
            composer.p(true);
            composer.p(true);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            // The scope's lambda gets the original changed, not dirty, along with vm and onMove,
            // as ComposeWrapperLambda kind 1.
            scope.d = new ComposeWrapperLambda(vm, onMove, changed, 1);
        }
    }

    /** The filters under the bar: unread only and attachments only (MailActionLambda kinds 1 and 2). */
    public static final void FilterBar(MailViewModel vm, L.p_2 composer, int changed) {
        composer = composer.T(2000416327);
        int dirty = (changed & 6) == 0 ? changed | (composer.h(vm) ? 4 : 2) : changed;
        // 3 covers bits 1 and 2: FilterBar skips only when bit 1 of changed is clear, vm's check
        // gave 2 and composer.x() is true; with dirty 4 the chips are always drawn.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            L.W_2 empty = L.l_2.a;
            composer.V();
            composer.l(w0.i_2.b);
            composer.R(2000421030);
            boolean unreadChanged = composer.h(vm);
            Object unread = composer.G();
            if (unreadChanged || unread == empty) {
                unread = new MailActionLambda(vm, 1);
                composer.b0(unread);
            }
            composer.p(false);
            OptionChip("Непрочитанные", vm.isUnreadOnly(), (v2.a_2) unread, composer, 0);
            composer.R(2000425318);
            boolean attachChanged = composer.h(vm);
            Object attach = composer.G();
            if (attachChanged || attach == empty) {
                attach = new MailActionLambda(vm, 2);
                composer.b0(attach);
            }
            composer.p(false);
            OptionChip("С вложениями", vm.isAttachmentsOnly(), (v2.a_2) attach, composer, 0);
            composer.p(true);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FilterBarRestart(vm, changed);
        }
    }

    /** A chip with its label, checked while selected; a click runs onClick. */
    public static final void OptionChip(String label, boolean selected, v2.a_2 onClick, L.p_2 composer, int changed) {
        composer.R(-1571389180);
        // changed is not passed on; filterChip gets 0 for its own flags and ThemeColors.accent for
        // its colour.
        material.Chips.filterChip(selected, onClick, label, ThemeColors.accent, composer, 0);
        composer.p(false);
    }

    /** Restart lambda of FilterBar. */
    static final class FilterBarRestart implements v2.e_2 {
        final MailViewModel vm;
        final int changed;

        FilterBarRestart(MailViewModel vm, int changed) {
            this.vm = vm;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            // flags is ignored; FilterBar gets the stored vm and the stored changed with bit 1
            // set, run through L.d_2.U.
            FilterBar(vm, (L.p_2) composer, L.d_2.U(changed | 1));
            return j2.o_2.a;
        }
    }
}
