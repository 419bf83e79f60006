/*
 * Maps an integer index, fixed at construction, to one block of content in the two-argument method
 * i, which the class supplies as its v2.e_2 implementation. Thirty named constants cover indices 0
 * to 29. Each block casts its first argument to p_2 and its second to a Number flag word. Unless
 * the low two bits of that word equal 2 and composer.x() returns true, the block calls Y2.b with a
 * literal label or U0_2.a with a vector icon; in that one case it only calls composer.L(). Icons
 * are assembled from path commands in an e_2 builder and stored in static fields of other classes
 * (A_2, a.a_2, v_2, y2.a_2), so the first call builds each icon and later calls from any instance
 * reuse it. Every normal return yields o_2.a.
 */
package app.mail.ui;

import F0.K_2;
import F1.A_2;
import G1.v_2;
import H.U0_2;
import H.Y2;
import H.g3;
import H.h3;
import L.V0_2;
import L.p_2;
import X.n_2;
import androidx.compose.foundation.layout.c_2;
import e0.S_2;
import e0.u_2;
import j2.o_2;
import k0.G_2;
import k0.e_2;
import k0.f_2;

// Composable-лямбды с подписями и иконками меню, панели действий и полей ввода.
// Содержимое выбирается по номеру index.
public final class MailMenuLambdas implements v2.e_2 {
    /**
     * Each constant wraps one index, and the values run from 0 to 29 without gaps. The index alone
     * decides which case of i runs, so renumbering a constant changes the content a caller gets
     * under that name.
     */
    public static final MailMenuLambdas closeDraftAction = new MailMenuLambdas(0);
    public static final MailMenuLambdas removeAction = new MailMenuLambdas(1);
    public static final MailMenuLambdas bodyText = new MailMenuLambdas(2);
    public static final MailMenuLambdas emptyContent = new MailMenuLambdas(3);
    /**
     * Indices 4 and 10 both pass a password label, but with different strings, so the two
     * constants are not interchangeable.
     */
    public static final MailMenuLambdas passwordHint = new MailMenuLambdas(4);
    public static final MailMenuLambdas retryText = new MailMenuLambdas(5);
    public static final MailMenuLambdas disableEncryptionPrompt = new MailMenuLambdas(6);
    public static final MailMenuLambdas encryptedMailsNotice = new MailMenuLambdas(7);
    public static final MailMenuLambdas addressLabel = new MailMenuLambdas(8);
    public static final MailMenuLambdas emailPlaceholder = new MailMenuLambdas(9);
    public static final MailMenuLambdas passwordLabel = new MailMenuLambdas(10);
    public static final MailMenuLambdas closeSearchAction = new MailMenuLambdas(11);
    public static final MailMenuLambdas clearSelectionAction = new MailMenuLambdas(12);
    public static final MailMenuLambdas markAction = new MailMenuLambdas(13);
    public static final MailMenuLambdas archiveAction = new MailMenuLambdas(14);
    public static final MailMenuLambdas moveAction = new MailMenuLambdas(15);
    public static final MailMenuLambdas deleteAction = new MailMenuLambdas(16);
    public static final MailMenuLambdas moveToText = new MailMenuLambdas(17);
    public static final MailMenuLambdas serviceNewsText = new MailMenuLambdas(18);
    /**
     * Texts and icons sit in adjacent pairs: 18 with 19, 20 with 21, 22 with 23, 24 with 25 and 26
     * with 27. Index 28 has text only, and index 29 is the icon handled by the default branch.
     */
    public static final MailMenuLambdas newspaperIcon = new MailMenuLambdas(19);
    public static final MailMenuLambdas adminChatText = new MailMenuLambdas(20);
    public static final MailMenuLambdas forumIcon = new MailMenuLambdas(21);
    public static final MailMenuLambdas otherDevicesText = new MailMenuLambdas(22);
    public static final MailMenuLambdas devicesIcon = new MailMenuLambdas(23);
    public static final MailMenuLambdas personalCabinetText = new MailMenuLambdas(24);
    public static final MailMenuLambdas accountIcon = new MailMenuLambdas(25);
    public static final MailMenuLambdas settingsText = new MailMenuLambdas(26);
    public static final MailMenuLambdas settingsIcon = new MailMenuLambdas(27);
    public static final MailMenuLambdas logoutText = new MailMenuLambdas(28);
    /**
     * Index 29 has no case label in i, so it reaches the default branch. Any other index outside 0
     * to 28, such as 30 or -1 built through the public constructor, lands there too and gets the
     * same search icon.
     */
    public static final MailMenuLambdas searchIcon = new MailMenuLambdas(29);
    /**
     * Set once in the constructor and read on every call to i; it is the only instance state, so
     * two instances with equal index behave identically.
     */
    public final int index;

    /**
     * No range check is made, so an out-of-range value is not rejected; it falls through to the
     * default branch of i.
     */
    public MailMenuLambdas(int index) {
        this.index = index;
    }

    /**
     * Handles index 26 for i with the same guard as the switch cases, passing the label as the
     * first argument of Y2.b.
     */
    private final Object settingsTextContent(Object c, Object f) {
        p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
        // With changed = 2, or 6 since 6 & 3 = 2, and composer.x() true, the else branch calls
        // composer.L(). With changed = 0, 1 or 3, short-circuit evaluation runs the label call
        // without consulting x() at all.
        if ((changed & 3) != 2 || !composer.x()) {
            // Every argument after the label is the fixed set shared by the plain text cases: 0L,
            // null, false and 0 values, then flags 6, 0 and 131070.
            Y2.b("Настройки", null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 131070);
        } else { composer.L(); }
        // Returned on both branches, so a caller sees the same value whether or not the label call
        // ran.
        return o_2.a;
    }

    // иконка «Настройки» (Outlined.Settings)
    private final Object settingsIconContent(Object c, Object f) {
        // The same casts as in i apply: c must be a p_2 and f a Number. Otherwise the cast throws
        // ClassCastException, and a null f throws NullPointerException at intValue.
        p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
        if ((changed & 3) != 2 || !composer.x()) {
            // A_2.f is static state shared across instances, and any code that writes it changes
            // what this method passes to U0_2.a.
            f_2 settingsIcon = A_2.f;
            // Иконка строится один раз и кешируется в статическом поле.
            if (settingsIcon == null) {
                // A fresh builder is made only on the first pass; nothing from it is kept except
                // the value its b() returns.
                e_2 builder = new e_2("Outlined.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = G_2.a;
                // One fill object serves every subpath of this icon, because all of them go into a
                // single path object that is added once.
                S_2 fill = new S_2(u_2.b);
                // The commands form four subpaths, each opened by path.h and ended by path.a, all
                // handed to the builder in one call at the end.
                V0_2 path = new V0_2(1);
                path.h(19.43F, 12.98F);
                path.c(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F);
                path.c(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F);
                path.g(2.11F, -1.65F);
                path.c(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F);
                path.g(-2.0F, -3.46F);
                path.c(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F);
                path.c(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F);
                path.g(-2.49F, 1.0F);
                path.c(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F);
                path.g(-0.38F, -2.65F);
                path.b(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F);
                path.e(-4.0F);
                path.c(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F);
                path.g(-0.38F, 2.65F);
                path.c(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F);
                path.g(-2.49F, -1.0F);
                path.c(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F);
                path.c(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F);
                path.g(-2.0F, 3.46F);
                path.c(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F);
                path.g(2.11F, 1.65F);
                path.c(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F);
                path.c(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F);
                path.g(-2.11F, 1.65F);
                path.c(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F);
                path.g(2.0F, 3.46F);
                path.c(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F);
                path.c(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F);
                path.g(2.49F, -1.0F);
                path.c(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F);
                path.g(0.38F, 2.65F);
                path.c(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F);
                path.e(4.0F);
                path.c(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F);
                path.g(0.38F, -2.65F);
                path.c(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F);
                path.g(2.49F, 1.0F);
                path.c(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F);
                path.c(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F);
                path.g(2.0F, -3.46F);
                path.c(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F);
                path.g(-2.11F, -1.65F);
                // Closes the first of the four subpaths; the next one is opened at (17.45, 11.27).
                path.a();
                path.h(17.45F, 11.27F);
                path.c(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F);
                path.c(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F);
                path.g(-0.14F, 1.13F);
                path.g(0.89F, 0.7F);
                path.g(1.08F, 0.84F);
                path.g(-0.7F, 1.21F);
                path.g(-1.27F, -0.51F);
                path.g(-1.04F, -0.42F);
                path.g(-0.9F, 0.68F);
                path.c(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F);
                path.g(-1.06F, 0.43F);
                path.g(-0.16F, 1.13F);
                path.g(-0.2F, 1.35F);
                path.e(-1.4F);
                path.g(-0.19F, -1.35F);
                path.g(-0.16F, -1.13F);
                path.g(-1.06F, -0.43F);
                path.c(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F);
                path.g(-0.91F, -0.7F);
                path.g(-1.06F, 0.43F);
                path.g(-1.27F, 0.51F);
                path.g(-0.7F, -1.21F);
                path.g(1.08F, -0.84F);
                path.g(0.89F, -0.7F);
                path.g(-0.14F, -1.13F);
                path.c(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F);
                path.k(0.02F, -0.43F, 0.05F, -0.73F);
                path.g(0.14F, -1.13F);
                path.g(-0.89F, -0.7F);
                path.g(-1.08F, -0.84F);
                path.g(0.7F, -1.21F);
                path.g(1.27F, 0.51F);
                path.g(1.04F, 0.42F);
                path.g(0.9F, -0.68F);
                path.c(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F);
                path.g(1.06F, -0.43F);
                path.g(0.16F, -1.13F);
                path.g(0.2F, -1.35F);
                path.e(1.39F);
                path.g(0.19F, 1.35F);
                path.g(0.16F, 1.13F);
                path.g(1.06F, 0.43F);
                path.c(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F);
                path.g(0.91F, 0.7F);
                path.g(1.06F, -0.43F);
                path.g(1.27F, -0.51F);
                path.g(0.7F, 1.21F);
                path.g(-1.07F, 0.85F);
                path.g(-0.89F, 0.7F);
                path.g(0.14F, 1.13F);
                path.a();
                path.h(12.0F, 8.0F);
                path.c(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                path.k(1.79F, 4.0F, 4.0F, 4.0F);
                path.k(4.0F, -1.79F, 4.0F, -4.0F);
                path.k(-1.79F, -4.0F, -4.0F, -4.0F);
                path.a();
                path.h(12.0F, 14.0F);
                path.c(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.k(0.9F, -2.0F, 2.0F, -2.0F);
                path.k(2.0F, 0.9F, 2.0F, 2.0F);
                path.k(-0.9F, 2.0F, -2.0F, 2.0F);
                path.a();
                // Adds the finished path list with its fill to the builder. This must run before
                // builder.b(), whose result is what gets cached.
                e_2.a(builder, path.a, fill);
                // The chained assignment stores the same object in A_2.f and in the local, so this
                // call and every later one pass that object.
                settingsIcon = A_2.f = builder.b();
            }
            // Passes null as the second argument, unlike the labelled action icons in i. The 0L
            // tint and the flags 48 and 12 match the other icon-only cases at indices 19, 21, 23
            // and 25.
            U0_2.a(settingsIcon, null, null, 0L, composer, 48, 12);
        } else { composer.L(); }
        return o_2.a;
    }

    // «Выйти»
    private final Object logoutTextContent(Object c, Object f) {
        // Handles index 28; it is identical to the settings label method except for the string.
        p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
        if ((changed & 3) != 2 || !composer.x()) {
            Y2.b("Выйти", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else { composer.L(); }
        return o_2.a;
    }

    /**
     * The switch on index picks one case, and each case performs its own casts, so an argument of
     * the wrong type fails only when the chosen case runs. Index 3 still casts both arguments even
     * though its first branch is empty.
     */
    @Override
    public final Object i(Object c, Object f) {
        // Every case returns this same object, and the cases delegated to the private methods read
        // o_2.a themselves.
        kotlin.Unit unit = o_2.a;
        // Labels 0 to 28 plus a default cover every int. Each case ends in a return, so none falls
        // through into the next.
        switch (index) {
            case 0: { // Закрыть и сохранить черновик
                // Cases 0, 11 and 12 share one shape: the icon from a.a_2.C(), a label as the
                // second argument, a theme color and flags 3120 and 4. They differ only in the
                // label and, for case 12, in using accentColor instead of contentColor.
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    U0_2.a(a.a_2.C(), "Закрыть и сохранить черновик", null, ThemeColors.contentColor, composer, 3120, 4);
                } else {
                    // Both branches go on to return unit, so the result never depends on which
                    // branch ran.
                    composer.L();
                }
                return unit;
            }
            case 1: { // Убрать
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // The icon and tint are held in locals here, but they are the same values that
                    // case 0 passes inline.
                    f_2 icon = a.a_2.C();
                    long tint = ThemeColors.contentColor;
                    // Unlike case 0, this passes c_2.i(n_2.a, 18) as the third argument and flags
                    // 3504 and 0 instead of null, 3120 and 4, so the same icon source gets a
                    // different third argument.
                    U0_2.a(icon, "Убрать", c_2.i(n_2.a, 18), tint, composer, 3504, 0);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 2: { // Текст письма
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // This case and case 17 are the only text cases that pass a color instead of
                    // 0L, and both pass 390 as the first flag instead of 6. Here the color comes
                    // from u_2.b applied to 0.6F and ThemeColors.contentColor.
                    long placeholder = u_2.b(0.6F, ThemeColors.contentColor);
                    Y2.b("Текст письма", null, placeholder, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else { composer.L(); }
                return unit;
            }
            case 3: { // Пустое содержимое
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                // The first branch is empty, so this index never calls Y2.b or U0_2.a; only the
                // else branch does anything, calling composer.L().
                if ((changed & 3) != 2 || !composer.x()) {
                } else {
                    // Kept so that index 3 responds to the guard exactly like every other case,
                    // even though it has no content.
                    composer.L();
                }
                return unit;
            }
            case 4: { // Пароль (от 8 символов)
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Text only; the label states a minimum length, but nothing in this code
                    // checks one.
                    Y2.b("Пароль (от 8 символов)", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else { composer.L(); }
                return unit;
            }
            case 5: { // Ещё раз
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Ещё раз", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else { composer.L(); }
                return unit;
            }
            case 6: { // Выключить шифрование?
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Выключить шифрование?", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else { composer.L(); }
                return unit;
            }
            case 7: { // Уже зашифрованные останутся
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // The longest label is passed as one literal, with the same call shape and
                    // flags as the short labels.
                    Y2.b("Новые письма будут храниться открыто. Уже зашифрованные останутся зашифрованными — ключ на телефоне сохранится.", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else { composer.L(); }
                return unit;
            }
            case 8: { // Адрес
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Адрес", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else { composer.L(); }
                return unit;
            }
            case 9: { // Пример адреса
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // A sample address passed as plain text; nothing here checks or formats it.
                    Y2.b("имя@mail.example", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else { composer.L(); }
                return unit;
            }
            case 10: { // Пароль
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else { composer.L(); }
                return unit;
            }
            case 11: { // Закрыть поиск
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Same icon source and contentColor as case 0; only the label differs.
                    U0_2.a(a.a_2.C(), "Закрыть поиск", null, ThemeColors.contentColor, composer, 3120, 4);
                } else { composer.L(); }
                return unit;
            }
            case 12: { // Снять выделение
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Apart from the label, the only difference from case 11 is accentColor in
                    // place of contentColor.
                    U0_2.a(a.a_2.C(), "Снять выделение", null, ThemeColors.accentColor, composer, 3120, 4);
                } else { composer.L(); }
                return unit;
            }
            case 13: { // Пометить
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Cases 13 to 16 all use ThemeColors.actionIconColor with flags 3120 and 4.
                    // They differ in where the icon comes from: O1.f_2.m0(), v_2.C(), the cached
                    // a.a_2.c and y2.a_2.z().
                    U0_2.a(O1.f_2.m0(), "Пометить", null, ThemeColors.actionIconColor, composer, 3120, 4);
                } else { composer.L(); }
                return unit;
            }
            case 14: { // В архив
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    U0_2.a(v_2.C(), "В архив", null, ThemeColors.actionIconColor, composer, 3120, 4);
                } else { composer.L(); }
                return unit;
            }
            case 15: { // Переместить
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Outlined.DriveFileMove, строится один раз и кешируется.
                    f_2 icon = a.a_2.c;
                    // a.a_2.c is written only while it is null, so whichever instance reaches this
                    // first builds the icon and every later call reuses it.
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.DriveFileMove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        // Three subpaths, each ended by path.a, go into one path object that is
                        // added once with the fill.
                        V0_2 path = new V0_2(1);
                        path.h(20.0F, 6.0F);
                        path.e(-8.0F);
                        path.g(-2.0F, -2.0F);
                        path.d(4.0F);
                        path.b(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                        path.m(12.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.e(16.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(8.0F);
                        path.b(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                        path.a();
                        path.h(20.0F, 18.0F);
                        path.d(4.0F);
                        path.l(6.0F);
                        path.e(5.17F);
                        path.g(1.41F, 1.41F);
                        path.f(11.17F, 8.0F);
                        path.d(20.0F);
                        path.l(18.0F);
                        path.a();
                        path.h(12.16F, 12.0F);
                        path.d(8.0F);
                        path.m(2.0F);
                        path.e(4.16F);
                        path.g(-1.59F, 1.59F);
                        path.f(11.99F, 17.0F);
                        path.f(16.0F, 13.01F);
                        path.f(11.99F, 9.0F);
                        path.g(-1.41F, 1.41F);
                        path.f(12.16F, 12.0F);
                        path.a();
                        e_2.a(builder, path.a, fill);
                        icon = a.a_2.c = builder.b();
                    }
                    // Same tint and flags as the other action icons at indices 13, 14 and 16; only
                    // the source of the icon is local.
                    U0_2.a(icon, "Переместить", null, ThemeColors.actionIconColor, composer, 3120, 4);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 16: { // Удалить
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // The icon comes from y2.a_2.z(), and the default branch also uses y2.a_2,
                    // through its static field g.
                    U0_2.a(y2.a_2.z(), "Удалить", null, ThemeColors.actionIconColor, composer, 3120, 4);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 17: { // «Переместить в»
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Reads the f field of the g3 value that composer.k returns for h3.a on every
                    // call, and passes it in the slot that the other text cases leave null.
                    K_2 sectionText = ((g3) composer.k(h3.a)).f;
                    // Passes accentColor as the third argument; with a value in the last-but-one
                    // slot, the final flag is 65530 instead of the 131070 used by the plain
                    // labels.
                    Y2.b("Переместить в", null, ThemeColors.accentColor
                            , 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, sectionText, composer, 390, 0, 65530);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 18: { // Новости службы
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Новости службы", null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 19: {
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Outlined.Newspaper, 24×24.
                    f_2 icon = a.a_2.e;
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.Newspaper", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        V0_2 path = new V0_2(1);
                        path.h(22.0F, 3.0F);
                        path.g(-1.67F, 1.67F);
                        path.f(18.67F, 3.0F);
                        path.f(17.0F, 4.67F);
                        path.f(15.33F, 3.0F);
                        path.g(-1.66F, 1.67F);
                        path.f(12.0F, 3.0F);
                        path.g(-1.67F, 1.67F);
                        path.f(8.67F, 3.0F);
                        path.f(7.0F, 4.67F);
                        path.f(5.33F, 3.0F);
                        path.f(3.67F, 4.67F);
                        path.f(2.0F, 3.0F);
                        path.m(16.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(16.0F, 0.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(3.0F);
                        path.a();
                        path.h(11.0F, 19.0F);
                        path.d(4.0F);
                        path.m(-6.0F);
                        path.e(7.0F);
                        path.l(19.0F);
                        path.a();
                        path.h(20.0F, 19.0F);
                        path.e(-7.0F);
                        path.m(-2.0F);
                        path.e(7.0F);
                        path.l(19.0F);
                        path.a();
                        path.h(20.0F, 15.0F);
                        path.e(-7.0F);
                        path.m(-2.0F);
                        path.e(7.0F);
                        path.l(15.0F);
                        path.a();
                        path.h(20.0F, 11.0F);
                        path.d(4.0F);
                        path.l(8.0F);
                        path.e(16.0F);
                        path.l(11.0F);
                        path.a();
                        e_2.a(builder, path.a, fill);
                        // Stores the built icon in a.a_2.e; as long as that field stays non-null,
                        // this block is not entered again.
                        icon = a.a_2.e = builder.b();
                    }
                    // No label and a 0L tint, like the other icon-only cases at indices 21, 23, 25
                    // and 27.
                    U0_2.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 20: { // Чат с администрацией
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Чат с администрацией", null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 21: {
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Outlined.Forum — иконка обсуждений.
                    f_2 icon = A_2.d;
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.Forum", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        V0_2 path = new V0_2(1);
                        path.h(15.0F, 4.0F);
                        path.m(7.0F);
                        path.f(5.17F, 11.0F);
                        path.f(4.0F, 12.17F);
                        path.f(4.0F, 4.0F);
                        path.e(11.0F);
                        path.i(1.0F, -2.0F);
                        path.f(3.0F, 2.0F);
                        path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.m(14.0F);
                        path.g(4.0F, -4.0F);
                        path.e(10.0F);
                        path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.f(17.0F, 3.0F);
                        path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.a();
                        path.h(21.0F, 6.0F);
                        path.e(-2.0F);
                        path.m(9.0F);
                        path.f(6.0F, 15.0F);
                        path.m(2.0F);
                        path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.e(11.0F);
                        path.g(4.0F, 4.0F);
                        path.f(22.0F, 7.0F);
                        path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.a();
                        e_2.a(builder, path.a, fill);
                        // Assigned to the local first and then to the field, which has the same
                        // effect as the chained assignment used in cases 15 and 19.
                        icon = builder.b();
                        A_2.d = icon;
                    }
                    U0_2.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 22: { // Почта на других устройствах
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Почта на других устройствах", null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 23: {
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Outlined.Devices — иконка устройств.
                    f_2 icon = v_2.d_3;
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.Devices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        V0_2 path = new V0_2(1);
                        path.h(4.0F, 6.0F);
                        path.e(18.0F);
                        path.f(22.0F, 4.0F);
                        path.f(4.0F, 4.0F);
                        path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.m(11.0F);
                        path.f(0.0F, 17.0F);
                        path.m(3.0F);
                        path.e(14.0F);
                        path.m(-3.0F);
                        path.f(4.0F, 17.0F);
                        path.f(4.0F, 6.0F);
                        path.a();
                        path.h(23.0F, 8.0F);
                        path.e(-6.0F);
                        path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.m(10.0F);
                        path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.e(6.0F);
                        path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.f(24.0F, 9.0F);
                        path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.a();
                        path.h(22.0F, 17.0F);
                        path.e(-4.0F);
                        path.m(-7.0F);
                        path.e(4.0F);
                        path.m(7.0F);
                        path.a();
                        e_2.a(builder, path.a, fill);
                        icon = builder.b();
                        // Once this field is set, later calls skip the builder and pass the stored
                        // icon straight to U0_2.a.
                        v_2.d_3 = icon;
                    }
                    U0_2.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 24: { // Личный кабинет
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    Y2.b("Личный кабинет", null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 25: {
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    // Outlined.AccountCircle — иконка аккаунта.
                    f_2 icon = A_2.b;
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = G_2.a;
                        long fillColor;
                        // fillColor keeps the u_2.b value, so the second fill below is made from
                        // the same color without reading u_2.b again.
                        S_2 fill = new S_2(fillColor = u_2.b);
                        V0_2 path = new V0_2(1);
                        path.h(12.0F, 2.0F);
                        path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.k(4.48F, 10.0F, 10.0F, 10.0F);
                        path.k(10.0F, -4.48F, 10.0F, -10.0F);
                        path.j(17.52F, 2.0F, 12.0F, 2.0F);
                        path.a();
                        path.h(7.35F, 18.5F);
                        path.b(8.66F, 17.56F, 10.26F, 17.0F, 12.0F, 17.0F);
                        path.k(3.34F, 0.56F, 4.65F, 1.5F);
                        path.b(15.34F, 19.44F, 13.74F, 20.0F, 12.0F, 20.0F);
                        path.j(8.66F, 19.44F, 7.35F, 18.5F);
                        path.a();
                        path.h(18.14F, 17.12F);
                        path.f(18.14F, 17.12F);
                        path.b(16.45F, 15.8F, 14.32F, 15.0F, 12.0F, 15.0F);
                        path.k(-4.45F, 0.8F, -6.14F, 2.12F);
                        path.g(0.0F, 0.0F);
                        path.b(4.7F, 15.73F, 4.0F, 13.95F, 4.0F, 12.0F);
                        path.c(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        path.k(8.0F, 3.58F, 8.0F, 8.0F);
                        path.b(20.0F, 13.95F, 19.3F, 15.73F, 18.14F, 17.12F);
                        path.a();
                        e_2.a(builder, path.a, fill);
                        // This is the only icon built from two path objects. The first, with three
                        // subpaths, is added above; this second one, with two subpaths, gets its
                        // own fill object of the same color.
                        S_2 innerFill = new S_2(fillColor);
                        V0_2 innerPath = new V0_2(1);
                        innerPath.h(12.0F, 6.0F);
                        innerPath.c(-1.93F, 0.0F, -3.5F, 1.57F, -3.5F, 3.5F);
                        innerPath.j(10.07F, 13.0F, 12.0F, 13.0F);
                        innerPath.k(3.5F, -1.57F, 3.5F, -3.5F);
                        innerPath.j(13.93F, 6.0F, 12.0F, 6.0F);
                        innerPath.a();
                        innerPath.h(12.0F, 11.0F);
                        innerPath.c(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        innerPath.j(11.17F, 8.0F, 12.0F, 8.0F);
                        innerPath.k(1.5F, 0.67F, 1.5F, 1.5F);
                        innerPath.j(12.83F, 11.0F, 12.0F, 11.0F);
                        innerPath.a();
                        // Both paths must be added before builder.b() below, because only the
                        // result of b() is cached; a path added after it would not be part of
                        // A_2.b.
                        e_2.a(builder, innerPath.a, innerFill);
                        icon = builder.b();
                        A_2.b = icon;
                    }
                    U0_2.a(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.L();
                }
                return unit;
            }
            // Indices 26 to 28 delegate to private methods that repeat the same guard and return
            // o_2.a.
            case 26:
                return settingsTextContent(c, f);
            case 27:
                return settingsIconContent(c, f);
            case 28:
                return logoutTextContent(c, f);
            // Reached by index 29 and by every index not listed above. The icon is cached in
            // y2.a_2.g, and y2.a_2 also supplies the delete icon through z() in case 16.
            default: { // иконка «Поиск» (Outlined.Search)
                p_2 composer = (p_2) c; int changed = ((Number) f).intValue();
                if ((changed & 3) != 2 || !composer.x()) {
                    f_2 icon = y2.a_2.g;
                    if (icon == null) {
                        e_2 builder = new e_2("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        S_2 fill = new S_2(u_2.b);
                        V0_2 path = new V0_2(1);
                        path.h(15.5F, 14.0F);
                        path.e(-0.79F);
                        path.g(-0.28F, -0.27F);
                        path.b(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                        path.b(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                        path.j(3.0F, 5.91F, 3.0F, 9.5F);
                        path.j(5.91F, 16.0F, 9.5F, 16.0F);
                        path.c(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                        path.g(0.27F, 0.28F);
                        path.m(0.79F);
                        path.g(5.0F, 4.99F);
                        path.f(20.49F, 19.0F);
                        path.g(-4.99F, -5.0F);
                        path.a();
                        path.h(9.5F, 14.0F);
                        path.b(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                        path.j(7.01F, 5.0F, 9.5F, 5.0F);
                        path.j(14.0F, 7.01F, 14.0F, 9.5F);
                        path.j(11.99F, 14.0F, 9.5F, 14.0F);
                        path.a();
                        e_2.a(builder, path.a, fill);
                        // After the first build, y2.a_2.g is non-null, so every later search-icon
                        // call goes straight to U0_2.a.
                        icon = y2.a_2.g = builder.b();
                    }
                    // Unlike the icon-only cases, this passes the label «Поиск» with contentColor
                    // and flags 3120 and 4, the same shape as case 0.
                    U0_2.a(icon, "Поиск", null, ThemeColors.contentColor, composer, 3120, 4);
                } else { composer.L(); }
                return unit;
            }
        }
    }
}
