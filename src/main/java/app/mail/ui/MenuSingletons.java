/*
 * One composable body class serves nine static menu pieces. Each public field wraps an instance
 * with a fixed kind in a T.a_2 that has its own key, and i switches on that kind to draw either
 * text or an icon. Text uses the default style, and icons use the accent tint.
 */
package app.mail.ui;

import app.mail.ui2.MailHelpers;

/**
 * Static bodies of the message screen's menus, by kind. The attachment menu (DropdownMenuContent):
 * 0 "Открыть" and 1 its icon, 2 the icon of "Сохранить на телефон" (its text is MailLabelContent
 * kind 2), 3 "Сохранить как…" and 4 its icon, 5 "Поделиться" and 6 its icon. The top bar's ⋮ menu
 * (MenuItemsContent): 7 "Отметить непрочитанным", 8 "Переместить в папку".
 */
public final class MenuSingletons implements v2.e_2 {
    /**
     * Each field has a distinct key so each piece keeps its own group, and all nine pass false as
     * the last argument.
     */
    public static final T.a_2 item1Text = new T.a_2(-1178224946, new MenuSingletons(0), false);
    public static final T.a_2 item1Icon = new T.a_2(-1471110611, new MenuSingletons(1), false);
    public static final T.a_2 item2Icon = new T.a_2(-1763996276, new MenuSingletons(2), false);
    public static final T.a_2 item3Text = new T.a_2(2038085355, new MenuSingletons(3), false);
    public static final T.a_2 item3Icon = new T.a_2(1745199690, new MenuSingletons(4), false);
    public static final T.a_2 item4Text = new T.a_2(1452314025, new MenuSingletons(5), false);
    public static final T.a_2 item4Icon = new T.a_2(1159428360, new MenuSingletons(6), false);
    public static final T.a_2 markUnreadText = new T.a_2(866542695, new MenuSingletons(7), false);
    public static final T.a_2 moveText = new T.a_2(573657030, new MenuSingletons(8), false);

    /**
     * Only kinds 0 to 8 are created here.
     */
    public final int kind;

    public MenuSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object c, Object f) {
        L.p_2 composer = (L.p_2) c;
        // When the low two bits of the flags equal 2 and composer.x() holds, the piece is skipped.
        if ((((Number) f).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return j2.o_2.a;
        }
        switch (this.kind) {
            case 0:
                H.Y2.b("Открыть", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 1:
                // Every icon kind passes null as the description, so the item's text is its only
                // label.
                H.U0_2.a(F1.A_2.z(), null, null, ThemeColors.accent, composer, 48, 4);
                break;
            case 2:
                H.U0_2.a(MailHelpers.getImageIcon(), null, null, ThemeColors.accent, composer, 48, 4);
                break;
            case 3:
                H.Y2.b("Сохранить как…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 4:
                H.U0_2.a(MailHelpers.getDraftsIcon(), null, null, ThemeColors.accent, composer, 48, 4);
                break;
            case 5:
                H.Y2.b("Поделиться", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 6:
                H.U0_2.a(F1.A_2.J(), null, null, ThemeColors.accent, composer, 48, 4);
                break;
            case 7:
                H.Y2.b("Отметить непрочитанным", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            // The default branch also catches any kind outside 0 to 7, which then draws the move
            // label.
            default:
                H.Y2.b("Переместить в папку", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
        }
        return j2.o_2.a;
    }
}
