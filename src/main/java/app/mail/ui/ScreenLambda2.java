/*
 * Renders twenty small pieces of screen content (button labels, list items, a card and two icons)
 * from one class. Each public constant is an instance whose classId picks one branch of h. A
 * caller passes h a receiver scope, the composer and an int of changed flags. Each branch hands
 * the receiver to w2.i_2.f under its expected receiver name. It then either emits its content or,
 * when its flag test passes and composer.x() is true, calls composer.L() instead. Two branches
 * build vector icons on first use and keep them in static fields of G1.v_2, which every call
 * shares. All branches return the same Unit value.
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;
import H.k2_2;
import H.v2_2;

/** Composable-лямбды содержимого кнопок, карточек и элементов списка. */
public final class ScreenLambda2 implements v2.f_2 {
    public static final ScreenLambda2 SurfaceContent = new ScreenLambda2(0);
    public static final ScreenLambda2 CopyButton = new ScreenLambda2(1);
    public static final ScreenLambda2 EnableEncryptionButton = new ScreenLambda2(2);
    public static final ScreenLambda2 RestoreKeyButton = new ScreenLambda2(3);
    public static final ScreenLambda2 DisableNewLettersButton = new ScreenLambda2(4);
    public static final ScreenLambda2 KeyFileHintText = new ScreenLambda2(5);
    public static final ScreenLambda2 DisableButton = new ScreenLambda2(6);
    public static final ScreenLambda2 CancelButton = new ScreenLambda2(7);
    public static final ScreenLambda2 CancelTextButton = new ScreenLambda2(8);
    public static final ScreenLambda2 ServiceInfoButton = new ScreenLambda2(9);
    public static final ScreenLambda2 ListItemContent = new ScreenLambda2(10);
    public static final ScreenLambda2 CancelUpperButton = new ScreenLambda2(11);
    public static final ScreenLambda2 CancelButtonBottom = new ScreenLambda2(12);
    public static final ScreenLambda2 MenuBadgeIcon = new ScreenLambda2(13);
    public static final ScreenLambda2 ButtonCard = new ScreenLambda2(14);
    public static final ScreenLambda2 NoNewsPlaceholder = new ScreenLambda2(15);
    public static final ScreenLambda2 WelcomeCard = new ScreenLambda2(16);
    public static final ScreenLambda2 SpacerItem = new ScreenLambda2(17);
    public static final ScreenLambda2 ShareButton = new ScreenLambda2(18);
    public static final ScreenLambda2 SaveButton = new ScreenLambda2(19);

    /**
     * Selects the branch taken in h. The values 0 to 18 each have their own case. Any other value,
     * including the 19 held by SaveButton, goes to the default branch.
     */
    public final int classId;

    public ScreenLambda2(int classId) {
        this.classId = classId;
    }

    /**
     * Casts p1 to the receiver type its branch expects and p2 to the composer, and unboxes p3 as
     * the changed flags. A wrong argument type fails with a ClassCastException at the cast.
     */
    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        // Read once before the switch so that branches 10, 14, 15 and 18 start their modifiers
        // from the same base, and every branch returns the same unit.
        X.n_2 baseModifier = X.n_2.a;
        kotlin.Unit unit = j2.o_2.a;
        switch (this.classId) {
            case 0: {
                k2_2 it = (k2_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(it, "it");
                // Fills the two low flag bits only when the caller left them at zero: 4 if
                // composer.f(it) is true, otherwise 2. For example, changed = 16 with f false
                // becomes 18.
                if (((changed & 6) == 0)) {
                    changed |= composer.f(it) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1, 4. The else branch runs only when the result is exactly
                // 18 (bit 4 set, bit 1 set, bit 0 clear) and composer.x() is true. Continuing the
                // example, 18 & 19 = 18 skips if x() allows, while changed = 0 with f false gives
                // 2, which emits.
                if ((changed & 19) != 18 || !composer.x()) {
                    // Bits 1 to 3 of changed go on to the callee, combined with fixed flags. Mask
                    // 462 marks the arguments left at their defaults, so only the two colors and
                    // it count as supplied.
                    v2_2.b(it, null, false, null, AppColors.outlineGray, AppColors.dividerGray, 0L, 0L, 0L, composer, (changed & 14) | 221184, 462);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 1: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4. Content is emitted unless bit 0 is clear, bit 4 is
                // set and composer.x() is true. For example, changed = 16 may skip, while 0 or 17
                // always emit.
                if ((changed & 17) != 16 || !composer.x()) {
                    // Flags 6 | 384 (390) and mask 131066 go together with the explicit color.
                    // Branches that pass no color use flags 6 and mask 131070, which is 4 higher
                    // because the color slot's bit stays set.
                    Y2.b("Копия", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6 | 384, 0, 131066);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 2: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.x()) {
                    // No color is given, so the third argument is 0L and mask 131070 leaves that
                    // slot defaulted.
                    Y2.b("Включить шифрование", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 3: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.x()) {
                    Y2.b("Восстановить ключ из копии", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 4: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Same call shape as the other colored labels, with flags 390 and mask 131066.
                    // Only the text and color differ.
                    Y2.b("Выключить для новых писем", null, AppColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 5: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    Y2.b("У меня есть файл ключа (.p12)", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 6: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    Y2.b("Выключить", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 7: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Branches 7, 8 and 12 emit the same text, color, flags and mask, so their
                    // output is identical.
                    Y2.b("Отмена", null, AppColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 8: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    Y2.b("Отмена", null, AppColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 9: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Mask 65530 is 131066 minus 65536. The cleared bit 16 marks the style
                    // argument, taken from the typography read via composer.k(h3.a), as supplied.
                    Y2.b("О службе и личный кабинет — mailservice.example", null, AppColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3) composer.k(h3.a)).k, composer, 390, 0, 65530);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 10: {
                t.c_2 itemScope = (t.c_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Full width (fraction 1.0), then 20 applied by
                    // androidx.compose.foundation.layout.a_2.h on top of that.
                    X.q_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 20);
                    u0.F maybeCachedBoxMeasurePolicy = s.q_2.e(X.b_2.e, false);
                    // The key hash, the locals map and the materialized modifier are read before
                    // composer.V(), so they describe the position where the node is inserted.
                    int compoundKeyHash = composer.P;
                    L.n0_2 currentCompositionLocalMap = composer.m();
                    X.q_2 materializedModifier = X.a_2.d(composer, modifier);
                    w0.j_2.u.getClass();
                    w0.n_2 constructor = w0.i_2.b;
                    // Composer.O picks between l(constructor) and e0(). The property updates that
                    // follow run in both cases, and the matching composer.p(true) comes after the
                    // child call.
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    // The three L.d_2.Q calls pass the measure policy, the locals map and, after
                    // the key-hash step, the materialized modifier, each paired with its own
                    // w0.i_2 setter.
                    L.d_2.Q(composer, maybeCachedBoxMeasurePolicy, w0.i_2.e);
                    L.d_2.Q(composer, currentCompositionLocalMap, w0.i_2.d);
                    w0.h_2 setCompositeKeyHash = w0.i_2.f;
                    // The key hash is written again only when composer.O is true or when the
                    // stored value from composer.G() differs from compoundKeyHash, so an unchanged
                    // hash causes no extra write.
                    if (composer.O || !w2.i_2.a(composer.G(), compoundKeyHash)) {
                        m.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.Q(composer, materializedModifier, w0.i_2.c);
                    // The only child, placed between the node setup above and the p(true) below.
                    // It is given a size of 24, the primary text color and a value of 2, with
                    // flags 438 and mask 24.
                    H.L1_2.a(androidx.compose.foundation.layout.c_2.i(baseModifier, 24), AppColors.textPrimary, 2, 0L, 0, composer, 438, 24);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 11: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                // Like branch 9 it passes an explicit style, hence mask 65530. Here the style is
                // field m of the same typography.
                if ((changed & 17) != 16 || !composer.x()) {
                    Y2.b("ОТМЕНИТЬ", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3) composer.k(h3.a)).m, composer, 390, 0, 65530);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 12: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    Y2.b("Отмена", null, AppColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 13: {
                androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(boxScope, "$this$BadgedBox");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Иконка собирается один раз и кешируется.
                    k0.f_2 icon = G1.v_2.f;
                    if (icon == null) {
                        // The four 24.0f values give the builder its size and the coordinate space
                        // the path below is drawn in. Mask 96 leaves two trailing arguments at
                        // their defaults.
                        k0.e_2 builder = new k0.e_2("Outlined.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k0.G_2.a;
                        e0.S_2 brush = new e0.S_2(e0.u_2.b);
                        L.V0_2 path = new L.V0_2(1);
                        path.h(3.0f, 18.0f);
                        path.e(18.0f);
                        path.m(-2.0f);
                        path.f(3.0f, 16.0f);
                        path.m(2.0f);
                        path.a();
                        path.h(3.0f, 13.0f);
                        path.e(18.0f);
                        path.m(-2.0f);
                        path.f(3.0f, 11.0f);
                        path.m(2.0f);
                        path.a();
                        path.h(3.0f, 6.0f);
                        path.m(2.0f);
                        path.e(18.0f);
                        path.f(21.0f, 6.0f);
                        path.f(3.0f, 6.0f);
                        path.a();
                        // The finished path is added with a single brush built from e0.u_2.b, and
                        // only then is the icon built and cached.
                        k0.e_2.a(builder, path.a, brush);
                        icon = builder.b();
                        G1.v_2.f = icon;
                    }
                    // Flags 3120 with mask 4 leave only the third argument (null here) to its
                    // default. The icon is given the content description "Menu".
                    H.U0_2.a(icon, "Меню", null, AppColors.textPrimary, composer, 3120, 4);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 14: {
                k2_2 it = (k2_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(it, "it");
                if (((changed & 6) == 0)) {
                    changed |= composer.f(it) ? 4 : 2;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    long errorRed = AppColors.errorRed;
                    long dividerGray = AppColors.dividerGray;
                    long fill = AppColors.textSecondary;
                    // One radius of 4 feeds two shapes: the one passed as an argument and a second
                    // one made for the modifier from k1.q_2.i, which also takes a width of 1 and
                    // surfaceGray.
                    float radius = 4;
                    x.d_2 shape = x.e_2.a(radius);
                    // Mask 388 is 462 with bits 1, 3 and 6 cleared, because this call also
                    // supplies the modifier, the shape and the fill color that branch 0 leaves
                    // defaulted.
                    v2_2.b(it, k1.q_2.i(baseModifier, 1, AppColors.surfaceGray, x.e_2.a(radius)), false, shape, errorRed, dividerGray, fill, 0L, 0L, composer, (changed & 14) | 1794048, 388);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 15: {
                t.c_2 itemScope = (t.c_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Mask 13 sets bits 0, 2 and 3, so the first, third and fourth spacing values
                    // use their defaults and only the second, 60, is applied.
                    X.q_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 0.0f, 60, 0.0f, 0.0f, 13);
                    s.m_2 arrangement = s.m_2.c;
                    X.g_2 alignment = X.b_2.p;
                    // The column measure policy depends on the arrangement and alignment read just
                    // above. The node setup after it follows the same order as in branch 10.
                    s.v_2 columnMeasurePolicy = s.u_2.a(arrangement, alignment, composer, 48);
                    int compoundKeyHash = composer.P;
                    L.n0_2 currentCompositionLocalMap = composer.m();
                    X.q_2 materializedModifier = X.a_2.d(composer, modifier);
                    w0.j_2.u.getClass();
                    w0.n_2 constructor = w0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    L.d_2.Q(composer, columnMeasurePolicy, w0.i_2.e);
                    L.d_2.Q(composer, currentCompositionLocalMap, w0.i_2.d);
                    w0.h_2 setCompositeKeyHash = w0.i_2.f;
                    if (composer.O || !w2.i_2.a(composer.G(), compoundKeyHash)) {
                        m.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.Q(composer, materializedModifier, w0.i_2.c);
                    // Called with 110 and flags 6 before the spacer, so its output sits above the
                    // text in the column.
                    y2.a_2.d(110, 6, composer, null);
                    // A gap of 10 separates the preceding element from the "no news yet" text.
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 10));
                    F0.K_2 style = ((g3) composer.k(h3.a)).f;
                    Y2.b("Новостей пока нет", null, AppColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                    // Closes the column node, so the three calls above become its children in that
                    // order.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 16: {
                s.w_2 cardScope = (s.w_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(cardScope, "$this$LuxCard");
                if ((changed & 17) != 16 || !composer.x()) {
                    // The typography local is read twice through the same key. The title uses
                    // field f and the body uses field j.
                    L.X0_2 typographyLocal = h3.a;
                    F0.K_2 titleStyle = ((g3) composer.k(typographyLocal)).f;
                    Y2.b("Здравствуйте!", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    F0.K_2 bodyStyle = ((g3) composer.k(typographyLocal)).j;
                    // The body text gets backgroundWhite while the title above gets textSecondary,
                    // each with flags 390 and mask 65530.
                    Y2.b("Напишите нам любой вопрос: настройка почты, продление, новый адрес. Отвечаем в рабочее время.", null, AppColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65530);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 17: {
                t.c_2 itemScope = (t.c_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Delegates the whole item to AccountScreens.ContentCard with 48 and
                    // StyleTokens.welcomeCard, and passes null as its last argument.
                    AccountScreens.ContentCard(48, composer, StyleTokens.welcomeCard, null);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 18: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Иконка собирается один раз и кешируется.
                    k0.f_2 icon = G1.v_2.g;
                    if (icon == null) {
                        // Same 24-unit builder setup as the menu icon. The path below is made of
                        // several closed subpaths, each ended by path.a().
                        k0.e_2 builder = new k0.e_2("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = k0.G_2.a;
                        e0.S_2 brush = new e0.S_2(e0.u_2.b);
                        L.V0_2 path = new L.V0_2(1);
                        path.h(18.0f, 16.08f);
                        path.c(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.f(8.91f, 12.7f);
                        path.c(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.k(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.g(7.05f, -4.11f);
                        path.c(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.c(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.k(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.k(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.c(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.f(8.04f, 9.81f);
                        path.b(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.k(1.34f, 3.0f, 3.0f, 3.0f);
                        path.c(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.g(7.12f, 4.16f);
                        path.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.c(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.k(2.92f, -1.31f, 2.92f, -2.92f);
                        path.c(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                        path.a();
                        path.h(18.0f, 4.0f);
                        path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.k(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.k(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.k(0.45f, -1.0f, 1.0f, -1.0f);
                        path.a();
                        path.h(6.0f, 13.0f);
                        path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.k(0.45f, -1.0f, 1.0f, -1.0f);
                        path.k(1.0f, 0.45f, 1.0f, 1.0f);
                        path.k(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.a();
                        path.h(18.0f, 20.02f);
                        path.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.k(0.45f, -1.0f, 1.0f, -1.0f);
                        path.k(1.0f, 0.45f, 1.0f, 1.0f);
                        path.k(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.a();
                        k0.e_2.a(builder, path.a, brush);
                        icon = builder.b();
                        G1.v_2.g = icon;
                    }
                    // A single color value is used for both the icon and the label, so they always
                    // match.
                    long color = AppColors.textSecondary;
                    // Unlike the menu icon, no content description is passed (null).
                    H.U0_2.a(icon, null, null, color, composer, 3120, 4);
                    // A gap of 8 between the icon and the label.
                    s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                    Y2.b("Отправить настройки себе", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3) composer.k(h3.a)).m, composer, 390, 0, 65530);
                } else {
                    composer.L();
                }
                return unit;
            }
            // Reached for classId 19 (SaveButton) and for any value outside 0 to 18, so an
            // unexpected id also renders the "Save" label.
            default: {
                ui.measure.U_2 scope = (ui.measure.U_2) p1;
                L.p_2 composer = (L.p_2) p2;
                int changed = ((Number) p3).intValue();
                w2.i_2.f(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Flags 6 with mask 65534 mean no color is given but a style is, which is
                    // 131070 minus 65536 for the supplied style slot.
                    Y2.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((g3) composer.k(h3.a)).m, composer, 6, 0, 65534);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
