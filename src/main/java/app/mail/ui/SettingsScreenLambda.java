/*
 * Composable slot bodies selected by kind. Kind 0 calls H.N1_2.i with StyleTokens.confirmText,
 * kind 1 calls H.N1_2.f with SearchIcons.clearIcon, and any other kind builds the chat input row
 * with its send button. Each builds its click handler as a SettingsActionsProvider of the matching
 * kind (0, 1 or 4), sharing state and viewModel. The handler is kept in the composer and recreated
 * only when viewModel changes or the slot is empty. In the default case, state holds the draft
 * text that the field shows, the enabled check reads and the kind-4 handler sends.
 */
package app.mail.ui;

import H.K2_2;
import H.g3;
import H.h3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {
    public final int kind;
    public final MailViewModel viewModel;
    public final L.c0_2 state;

    public SettingsScreenLambda(int kind, L.c0_2 state, MailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        MailViewModel viewModel = this.viewModel;
        L.W_2 empty = L.l_2.a;
        L.c0_2 state = this.state;
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) o1;
                    // The body is skipped through composer.L() only when the low two bits of the
                    // second argument equal 2 and composer.x() is true. Flags of 2 can skip, while
                    // 3 or 0 always run the body.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Each composer.R(key) here is matched by a composer.p(false) after the
                        // handler is resolved; keep the pair together when editing.
                        composer.R(-816059026);
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.G();
                        // The stored handler is reused unless changed is true or the slot still
                        // holds the empty marker L.l_2.a; in either of those cases a new provider
                        // is built and stored with b0.
                        if (changed || remembered == empty) {
                            remembered = new SettingsActionsProvider(0, state, viewModel);
                            composer.b0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        H.N1_2.i(onClick, null, false, null, null, null, null, null, null, StyleTokens.confirmText, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Same remember pattern as kind 0, but it builds a kind-1 provider, whose
                        // click clears the search text and then calls startSync.
                        composer.R(-145773287);
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (changed || remembered == empty) {
                            remembered = new SettingsActionsProvider(1, state, viewModel);
                            composer.b0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        H.N1_2.f(onClick, null, false, null, null, SearchIcons.clearIcon, composer, 196608, 30);
                    }
                    return unit;
                }
            default:
                {
                    // Строка ввода с кнопкой отправки
                    L.p_2 composer = (L.p_2) o1;
                    // Same skip test as the other two kinds, based on the low two bits of the
                    // second argument and composer.x().
                    if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        X.n_2 baseModifier = X.n_2.a;
                        X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.h(X.a_2.b(s.e_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier,
                                1.0F), ThemeColors.surfaceGreen, e0.K_2.a_3)), new s.d0_2(3, 0)), 10);
                        X.h_2 alignment = X.b_2.m;
                        ui.measure.T_2 measurePolicy = ui.measure.S_2.a(s.m_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, rowModifier);
                        w0.n_2 factory = w0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        L.d_2.Q(composer, measurePolicy, w0.i_2.e);
                        L.d_2.Q(composer, localMap, w0.i_2.d);
                        w0.h_2 setKeyHash = w0.i_2.f;
                        // keyHash is stored through m.a_2.y only when composer.O is set or the
                        // value read back by composer.G() differs from it.
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                            m.a_2.y(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Q(composer, materialized, w0.i_2.c);
                        String value = (String) state.getValue();
                        X.q_2 fieldModifier = ui.measure.U_2.a();
                        F0.K_2 textStyle = ((g3) composer.k(h3.a)).j;
                        x.d_2 shape = x.e_2.a(3);
                        H.x1_2 textFieldDefaults = H.x1_2.a;
                        long gold = ThemeColors.gold;
                        K2_2 fieldColors = H.x1_2.c(0L, 0L, gold, gold, ThemeColors.outlineGreen, 0L, composer, 2147477247);
                        composer.R(-16335728);
                        Object rememberedSetter = composer.G();
                        // This setter is remembered without a key, so one FieldUpdater(state, 4)
                        // is created for the slot and reused; unlike the click handlers it does
                        // not depend on viewModel.
                        if (rememberedSetter == empty) {
                            rememberedSetter = new FieldUpdater(state, 4);
                            composer.b0(rememberedSetter);
                        }
                        Function1 onValueChange = (Function1) rememberedSetter;
                        composer.p(false);
                        H.E1_2.a(value, onValueChange, fieldModifier, false, false, textStyle, null, InputPlaceholders.textPlaceholder, null, null, null, null, null, false,
                                null, null, null, false, 5, 0, null, shape, fieldColors, composer, 12582960, 100663296, 0, 1834840);
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                        // Send is enabled only when E2.g_2.g0 is false for the draft and
                        // isSendingChat is false. While a message is sending, the button stays
                        // disabled even with text typed.
                        boolean enabled = !E2.g_2.g0((String) state.getValue()) && !(Boolean) viewModel.isSendingChat.getValue();
                        long contentColor = ThemeColors.darkGreen;
                        long disabledColor = e0.u_2.g;
                        H.Y_2 colorScheme = (H.Y_2) composer.k(H.a0_2.a);
                        H.P0_2 defaultColors = colorScheme.Q;
                        // colorScheme.Q caches the default button colours. The first composition
                        // that finds it null builds them from scheme entries 26 and 18 with
                        // factors 0.12F and 0.38F and stores them on the scheme; later
                        // compositions reuse that object.
                        if (defaultColors == null) {
                            float tokenValue = K.k_2.a;
                            long container = H.a0_2.c(colorScheme, 26);
                            long content = H.a0_2.a(colorScheme, H.a0_2.c(colorScheme, 26));
                            long disabledContainer = e0.u_2.b(0.12F, H.a0_2.c(colorScheme, 18));
                            long disabledContent = e0.u_2.b(0.38F, H.a0_2.c(colorScheme, 18));
                            defaultColors = new H.P0_2(container, content, disabledContainer, disabledContent);
                            colorScheme.Q = defaultColors;
                        }
                        // buttonColors passes gold and contentColor, and gives disabledColor for
                        // both remaining slots.
                        H.P0_2 buttonColors = defaultColors.a(gold, contentColor, disabledColor, disabledColor);
                        X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 52);
                        composer.R(-16322109);
                        boolean changed = composer.h(viewModel);
                        Object rememberedClick = composer.G();
                        // The send handler is a kind-4 provider, so a click runs the default
                        // branch of SettingsActionsProvider, which sends the draft and then clears
                        // state.
                        if (changed || rememberedClick == empty) {
                            rememberedClick = new SettingsActionsProvider(4, state, viewModel);
                            composer.b0(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer.p(false);
                        // The button content is MailScreenSlots(viewModel, 11), wrapped by T.f_2.b
                        // under a fixed key.
                        H.N1_2.d(onClick, buttonModifier, enabled, null, buttonColors, null, T.f_2.b(-340974936, new MailScreenSlots(viewModel, 11), composer), composer, 1572912);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
