package app.navigation;

import ru.renvirel.mail.MainActivity;

/**
 * The settings route's callback for the notifications switch (kind 0): switched on, the periodic
 * mail check is scheduled; switched off, the unique "new-mail" work is cancelled.
 */
public final class NotifySwitchLambda implements fn.OneArgFunction {
    public final int kind;
    public final MainActivity activity;

    public NotifySwitchLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj) {
            app.mail.ui2.MailHelpers.scheduleNewMailWork(this.activity);
        } else {
            androidx.work.WorkManager.getInstance(this.activity).cancelUniqueWork("new-mail");
        }
        return kotlin.Unit.INSTANCE;
    }
}
