package app.mail.ui;

/**
 * Static bodies of the mailbox screen that no other class holds, by kind: 0 and 1 the ⋮ menu's
 * items (mark all read, select all), 2 the new-message button's icon, 3 the ⋮ icon.
 */
public final class MailIconBodies implements v2.e_2 {
    public final int kind;

    public MailIconBodies(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object c, Object f) {
        L.p_2 composer = (L.p_2) c;
        if ((((Number) f).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return j2.o_2.a;
        }
        switch (this.kind) {
            case 0:
                H.Y2.b("Прочитать все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 1:
                H.Y2.b("Выделить все", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 2:
                material.IconKt.icon(icons.AppIcons.edit(), "Написать", null, ThemeColors.background, composer, 3120, 4);
                break;
            default:
                H.U0_2.a(app.mail.ui2.MailHelpers.getMoreVertIcon(), "Ещё", null, ThemeColors.contentColor, composer, 3120, 4);
                break;
        }
        return j2.o_2.a;
    }
}
