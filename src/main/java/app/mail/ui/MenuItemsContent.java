/*
 * Builds the three menu items in one composable body, each inside its own group that remembers its
 * click action across recompositions. An action is rebuilt only when a value it captures is
 * reported as changed, or when its slot is still empty. Each item's label and action then go to
 * H.r_2.b.
 */
package app.mail.ui;

/**
 * The items of the message top bar's ⋮ menu: spam / not spam (JunkToggleAction 1, labelled by the
 * current folder through MailScreenSlots kind 10), mark unread (JunkToggleAction 0) and move to a
 * folder (app.navigation.ActionLambda kind 7: closes the menu, then opens the move dialog). The two
 * JunkToggleActions close the menu first and call onDone once the message has left.
 */
public final class MenuItemsContent implements v2.f_2 {
    public final MailViewModel viewModel;
    public final String messageId;
    public final v2.a_2 onDone;
    public final L.c0_2 menuState;
    public final L.c0_2 dialogState;

    public MenuItemsContent(MailViewModel viewModel, String messageId, v2.a_2 onDone, L.c0_2 menuState,
            L.c0_2 dialogState) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.onDone = onDone;
        this.menuState = menuState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object scope, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // This body takes three arguments, so the skip check masks the flags with 0x11 and
        // compares against 16; on a match, with composer.x(), the whole menu is skipped.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
            return j2.o_2.a;
        }
        // L.l_2.a marks an empty slot, so the first composition always builds every action.
        L.W_2 empty = L.l_2.a;
        MailViewModel viewModel = this.viewModel;
        String messageId = this.messageId;
        v2.a_2 onDone = this.onDone;
        L.c0_2 menuState = this.menuState;
        composer.R(-1127312790);
        // The bitwise | makes every change check run even after an earlier one returns true, so
        // each input is recorded on every pass.
        boolean spamInvalid = composer.h(viewModel) | composer.f(messageId) | composer.h(onDone) | composer.f(menuState);
        Object spamRemembered = composer.G();
        if (spamInvalid || spamRemembered == empty) {
            spamRemembered = new JunkToggleAction(viewModel, messageId, onDone, menuState, 1);
            composer.b0(spamRemembered);
        }
        v2.a_2 spamAction = (v2.a_2) spamRemembered;
        composer.p(false);
        // Only the spam item builds its label as a composable (MailScreenSlots kind 10); the other
        // two use static labels.
        H.r_2.b(T.f_2.b(-1902463035, new MailScreenSlots(viewModel, 10), composer), spamAction, null, null, null,
                false, null, null, null, composer, 6, 508);
        composer.R(-1127304113);
        // The keys are the same as the spam item's; the two actions differ only in the mode passed
        // last.
        boolean unreadInvalid = composer.h(viewModel) | composer.f(messageId) | composer.h(onDone) | composer.f(menuState);
        Object unreadRemembered = composer.G();
        if (unreadInvalid || unreadRemembered == empty) {
            unreadRemembered = new JunkToggleAction(viewModel, messageId, onDone, menuState, 0);
            composer.b0(unreadRemembered);
        }
        v2.a_2 unreadAction = (v2.a_2) unreadRemembered;
        composer.p(false);
        H.r_2.b(MenuSingletons.markUnreadText, unreadAction, null, null, null, false, null, null, null, composer, 6,
                508);
        composer.R(-1127296262);
        // The move action captures only the two flags, so only they are checked.
        boolean moveInvalid = composer.f(menuState) | composer.f(this.dialogState);
        Object moveRemembered = composer.G();
        if (moveInvalid || moveRemembered == empty) {
            moveRemembered = new app.navigation.ActionLambda(menuState, 7, this.dialogState);
            composer.b0(moveRemembered);
        }
        v2.a_2 moveAction = (v2.a_2) moveRemembered;
        composer.p(false);
        H.r_2.b(MenuSingletons.moveText, moveAction, null, null, null, false, null, null, null, composer, 6, 508);
        return j2.o_2.a;
    }
}
