package app.mail.ui;

import app.mail.components.MailComponents;

/**
 * Re-invokes one screen chosen by kind: 0 SettingsScreen, 1 SelectionTopBar, 2 ChatScreen, 3
 * NewsScreen, and anything else MailSettingsScreen. Each gets viewModel, onClose and changed with
 * its low bit set.
 */
public final class ComposeWrapperLambda implements v2.e_2 {
    public final int kind;
    public final MailViewModel viewModel;
    public final v2.a_2 onClose;
    public final int changed;

    public ComposeWrapperLambda(MailViewModel viewModel, v2.a_2 onClose, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        int kind = this.kind;
        L.p_2 composer = (L.p_2) o1;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                {
                    int updated = L.d_2.U(changed | 1);
                    // The settings screen restarts through its own lambda, which keeps onNotifyChanged;
                    // this kind holds none to hand on.
                    notifications.NotificationsKt.SettingsScreen(viewModel, onClose, null, composer, updated);
                    return j2.o_2.a;
                }
            case 1:
                {
                    int updated = L.d_2.U(changed | 1);
                    MailComponents.SelectionTopBar(viewModel, onClose, composer, updated);
                    return j2.o_2.a;
                }
            case 2:
                {
                    int updated = L.d_2.U(changed | 1);
                    AccountScreens.ChatScreen(viewModel, onClose, composer, updated);
                    return j2.o_2.a;
                }
            case 3:
                {
                    int updated = L.d_2.U(changed | 1);
                    AccountScreens.NewsScreen(viewModel, onClose, composer, updated);
                    return j2.o_2.a;
                }
            default:
                {
                    int updated = L.d_2.U(changed | 1);
                    AccountScreens.MailSettingsScreen(viewModel, onClose, composer, updated);
                    return j2.o_2.a;
                }
        }
    }
}
