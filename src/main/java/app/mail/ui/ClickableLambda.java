/*
 * Restartable composable body for one settings switch row. It captures the row's arguments and,
 * each time it is invoked with a composer, calls SettingRows.SwitchRow again with them.
 */
package app.mail.ui;

import app.mail.settings.SettingRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickableLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public ClickableLambda(String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        L.p_2 composer = (L.p_2) o1;
        // Only the composer argument is used; the second argument is ignored. The flags come from
        // changed with its lowest bit forced on, passed through L.d_2.U.
        int flags = L.d_2.U(changed | 1);
        SettingRows.SwitchRow(title, subtitle, checked, onCheckedChange, composer, flags);
        return Unit.INSTANCE;
    }
}
