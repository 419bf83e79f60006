/*
 * Renders one of three slot contents, chosen by the kind each constructor fixes, so an instance
 * only ever draws the one it was built for. Each constructor puts its own arguments into payload
 * and extra in a different arrangement, and h() casts them back by kind. The server-settings
 * branch draws its rows through renderServerField. That method builds a full-width clickable row
 * whose ClipboardAndSettingsTask handler is reused until ctx, viewModel or, when the flags ask,
 * value changes. The copy icon inside each row is built once and then shared through a static
 * field.
 */
package app.mail.ui;

import H.K2_2;
import H.Y2;
import H.g3;
import H.h3;

import android.content.Context;

public final class AccountSettingsContent implements v2.f_2 {
    // Selects which slot content h() renders: 0 = top bar actions, 1 = server settings card, 2 = signature card
    public final int kind;
    public final MailViewModel viewModel;
    /**
     * Holds the d.i_2 launcher for kind 0, the login String for kind 1 and the K2_2 colors for
     * kind 2; h() casts it to the type matching kind, so the two must agree.
     */
    public final Object payload;
    /**
     * Holds the v2.a_2 action for kind 0, the Context for kind 1 and the signature state for kind
     * 2, cast back in h() the same way as payload.
     */
    public final Object extra;

    /**
     * Signature card: colors style the text field, and signatureState both supplies its text and
     * is handed to the change callback.
     */
    public AccountSettingsContent(MailViewModel viewModel, K2_2 colors, L.c0_2 signatureState) {
        kind = 2;
        this.viewModel = viewModel;
        this.payload = colors;
        this.extra = signatureState;
    }

    /**
     * Top bar actions: launcher backs the first button's handler, and onAction goes with viewModel
     * into the second button's handler.
     */
    public AccountSettingsContent(d.i_2 launcher, MailViewModel viewModel, v2.a_2 onAction) {
        kind = 0;
        this.payload = launcher;
        this.viewModel = viewModel;
        this.extra = onAction;
    }

    /**
     * Server settings card: login becomes the value of the third row, and context is passed to
     * every row's click handler.
     */
    public AccountSettingsContent(String login, Context context, MailViewModel viewModel) {
        kind = 1;
        this.payload = login;
        this.extra = context;
        this.viewModel = viewModel;
    }

    // Clickable row with a label and a value, followed by a copy icon and a divider
    public static final void renderServerField(Context ctx, MailViewModel viewModel, String label, String value, L.p_2 composer, int changed) {
        // The bits of changed select the caching work: the 0x70 and 0x30 masks decide whether
        // value is compared below, and changed >> 3 supplies the value text's flags.
        composer.R(771048583);
        X.n_2 companion = X.n_2.a;
        X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
        composer.R(-1387082200);
        // Worked cases: with changed = 54 (0x36), (0x30 ^ 0x30) = 0 is not > 32 and 0x30 != 32, so
        // value is never compared; with changed = 6, 0 ^ 0x30 = 48 > 32, so composer.f(value)
        // decides.
        boolean inputsChanged = composer.h(ctx) | composer.h(viewModel) | ((changed & 0x70 ^ 0x30) > 32 && composer.f(value) || (changed & 0x30) == 32);
        Object remembered = composer.G();
        // The handler read back through composer.G() is reused unless an input changed or the read
        // value is the sentinel L.l_2.a; only then is a new ClipboardAndSettingsTask built and
        // stored with b0.
        if (inputsChanged || remembered == L.l_2.a) {
            remembered = new ClipboardAndSettingsTask(label, value, ctx, viewModel);
            composer.b0(remembered);
        }
        v2.a_2 onClick = (v2.a_2) remembered;
        composer.p(false);
        // The clickable modifier wraps the full-width modifier, so a tap anywhere on the row runs
        // the cached onClick.
        X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(fillWidth, false, null, onClick, 7),
                0.0F, 8, 1);
        X.h_2 centerVertically = X.b_2.l;
        ui.measure.T_2 rowPolicy = ui.measure.S_2.a(s.m_2.a, centerVertically, composer, 48);
        int rowKeyHash = composer.P;
        L.n0_2 rowLocals = composer.m();
        X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
        w0.n_2 constructor = w0.i_2.b;
        composer.V();
        // The row node is emitted with composer.l(constructor) when composer.O is set, and with
        // composer.e0() otherwise; the measure policy, locals and materialized modifier are then
        // applied through L.d_2.Q.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.e0();
        }
        w0.h_2 setMeasurePolicy = w0.i_2.e;
        L.d_2.Q(composer, rowPolicy, setMeasurePolicy);
        w0.h_2 setLocals = w0.i_2.d;
        L.d_2.Q(composer, rowLocals, setLocals);
        w0.h_2 setKeyHash = w0.i_2.f;
        // The key hash is written only when composer.O is set or w2.i_2.a reports false for the
        // value read back and rowKeyHash.
        if (composer.O || !w2.i_2.a(composer.G(), rowKeyHash)) {
            m.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        w0.h_2 setModifier = w0.i_2.c;
        L.d_2.Q(composer, rowMaterialized, setModifier);
        X.q_2 columnModifier = ui.measure.U_2.a();
        s.v_2 columnPolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
        int columnKeyHash = composer.P;
        L.n0_2 columnLocals = composer.m();
        X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
        composer.V();
        // The inner node repeats the same emit sequence inside the row, and the label and value
        // texts are drawn into it.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.e0();
        }
        L.d_2.Q(composer, columnPolicy, setMeasurePolicy);
        L.d_2.Q(composer, columnLocals, setLocals);
        if (composer.O || !w2.i_2.a(composer.G(), columnKeyHash)) {
            m.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        L.d_2.Q(composer, columnMaterialized, setModifier);
        L.X0_2 localTypography = h3.a;
        F0.K_2 labelStyle = ((g3) composer.k(localTypography)).l;
        // The label and the copy icon tint share this color, so changing it restyles both.
        long labelColor = ThemeColors.dividerGray;
        Y2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 0, 65530);
        F0.K_2 valueStyle = ((g3) composer.k(localTypography)).j;
        // The flags come from (changed >> 3) & 0xe | 0x180: 54 gives 6 | 0x180 = 390, and 6 gives
        // 0 | 0x180 = 384.
        Y2.b(value, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                changed >> 3 & 0xe | 0x180, 0, 65530);
        composer.p(true);
        // Build the copy icon once and cache it
        k0.f_2 copyIcon = o0.c_2.b;
        // The icon is built on a 24-unit viewport only while the static field o0.c_2.b is null;
        // every later row and call reuses the stored instance.
        if (copyIcon == null) {
            k0.e_2 builder = new k0.e_2("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = k0.G_2.a;
            e0.S_2 fill = new e0.S_2(e0.u_2.b);
            L.V0_2 path = new L.V0_2(1);
            path.h(16.0F, 1.0F);
            path.f(4.0F, 1.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.m(14.0F);
            path.e(2.0F);
            path.f(4.0F, 3.0F);
            path.e(12.0F);
            path.f(16.0F, 1.0F);
            path.a();
            path.h(19.0F, 5.0F);
            path.f(8.0F, 5.0F);
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.m(14.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(11.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(21.0F, 7.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.h(19.0F, 21.0F);
            path.f(8.0F, 21.0F);
            path.f(8.0F, 7.0F);
            path.e(11.0F);
            path.m(14.0F);
            path.a();
            k0.e_2.a(builder, path.a, fill);
            copyIcon = builder.b();
            o0.c_2.b = copyIcon;
        }
        // The icon is sized 18 and tinted with labelColor, and the escaped string is passed as its
        // description.
        H.U0_2.a(copyIcon, "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c",
                androidx.compose.foundation.layout.c_2.i(companion, 18), labelColor, composer, 3504, 0);
        composer.p(true);
        // The trailing divider uses ThemeColors.warningOrange.
        H.N1_2.e(null, 0.0F, ThemeColors.warningOrange, composer, 384, 3);
        composer.p(false);
    }

    /**
     * Dispatches on kind, with any value other than 0 or 1 taking the signature branch; each
     * branch returns j2.o_2.a whether or not it draws.
     */
    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    // Drawing is skipped only when flags & 0x11 equals 16 and composer.x() is
                    // true: flags 0x10 can skip, while 0x11 or 0x01 always draw.
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        composer.R(636249009);
                        d.i_2 launcher = (d.i_2) this.payload;
                        boolean launcherChanged = composer.h(launcher);
                        Object remembered = composer.G();
                        L.W_2 empty = L.l_2.a;
                        // The first button's ActionRunner is keyed on the launcher alone and is
                        // rebuilt when it changes or nothing is cached yet.
                        if (launcherChanged || remembered == empty) {
                            remembered = new ActionRunner(0, launcher);
                            composer.b0(remembered);
                        }
                        v2.a_2 launchAction = (v2.a_2) remembered;
                        composer.p(false);
                        MailViewModel viewModel = this.viewModel;
                        // This button is enabled only while viewModel.isPreparing is false.
                        H.N1_2.f(launchAction, null, !(Boolean) viewModel.isPreparing.getValue(), null, null,
                                T.f_2.b(-1110634818, new MailScreenSlots(viewModel, 0), composer), composer, 196608, 26);
                        composer.R(636260271);
                        boolean viewModelChanged = composer.h(viewModel);
                        v2.a_2 onAction = (v2.a_2) this.extra;
                        // The send handler is rebuilt when either viewModel or onAction changes.
                        boolean inputsChanged = viewModelChanged | composer.f(onAction);
                        Object rememberedSend = composer.G();
                        if (inputsChanged || rememberedSend == empty) {
                            rememberedSend = new SendActionHandler(viewModel, onAction, 1);
                            composer.b0(rememberedSend);
                        }
                        v2.a_2 sendAction = (v2.a_2) rememberedSend;
                        composer.p(false);
                        // This button needs both flags false: with isPreparing false and
                        // isSendingMail true, the first button stays enabled while this one is
                        // disabled.
                        H.N1_2.f(sendAction, null, !(Boolean) viewModel.isSendingMail.getValue() && !(Boolean) viewModel.isPreparing.getValue(), null, null,
                                T.f_2.b(-1203088203, new MailScreenSlots(viewModel, 1), composer), composer, 196608, 26);
                    }
                    return j2.o_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        L.X0_2 localTypography = h3.a;
                        F0.K_2 titleStyle = ((g3) composer.k(localTypography)).o;
                        Y2.b("\u041d\u0410\u0421\u0422\u0420\u041e\u0419\u041a\u0418", null, ThemeColors.textPrimary, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                        X.n_2 companion = X.n_2.a;
                        float spacing = 8;
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, spacing));
                        // The IMAP and SMTP rows pass fixed values (ports 993 and 465) with
                        // changed = 54, so their handlers are not keyed on value.
                        renderServerField((Context) this.extra, this.viewModel,
                                "\u0421\u0435\u0440\u0432\u0435\u0440 \u0432\u0445\u043e\u0434\u044f\u0449\u0435\u0439 \u043f\u043e\u0447\u0442\u044b (IMAP)",
                                "server.example \u00b7 993 \u00b7 SSL/TLS", composer, 54);
                        renderServerField((Context) this.extra, this.viewModel,
                                "\u0421\u0435\u0440\u0432\u0435\u0440 \u0438\u0441\u0445\u043e\u0434\u044f\u0449\u0435\u0439 \u043f\u043e\u0447\u0442\u044b (SMTP)",
                                "server.example \u00b7 465 \u00b7 SSL/TLS", composer, 54);
                        String login = (String) this.payload;
                        // The login row passes changed = 6, so a new login string rebuilds its
                        // click handler.
                        renderServerField((Context) this.extra, this.viewModel, "\u041b\u043e\u0433\u0438\u043d", login, composer, 6);
                        F0.K_2 hintStyle = F0.K_2.b(((g3) composer.k(localTypography)).k, 0L, 0L, null, new K0.u_2(1), null, 0L, 0L, null, null,
                                16777207);
                        long hintColor = ThemeColors.backgroundWhite;
                        // The hint sits 8 units below the last row, reusing spacing as its top
                        // padding.
                        Y2.b("\u041f\u0430\u0440\u043e\u043b\u044c \u2014 \u0442\u043e\u0442 \u0436\u0435, \u0447\u0442\u043e \u043e\u0442 \u044f\u0449\u0438\u043a\u0430.",
                                androidx.compose.foundation.layout.a_2.l(companion, 0.0F, spacing, 0.0F, 0.0F, 13), hintColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 438, 0, 65528);
                    }
                    return j2.o_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        L.X0_2 localTypography = h3.a;
                        F0.K_2 titleStyle = ((g3) composer.k(localTypography)).o;
                        Y2.b("\u041f\u041e\u0414\u041f\u0418\u0421\u042c", null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                        X.n_2 companion = X.n_2.a;
                        s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, 8));
                        // extra must be the signature state given to the kind-2 constructor, or
                        // this cast fails.
                        L.c0_2 signatureState = (L.c0_2) this.extra;
                        String signature = (String) signatureState.getValue();
                        X.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                        F0.K_2 fieldStyle = ((g3) composer.k(localTypography)).j;
                        x.d_2 fieldShape = x.e_2.a(3);
                        composer.R(-575572712);
                        MailViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.G();
                        // The change callback is keyed on viewModel only, so a different
                        // signatureState instance alone does not rebuild it.
                        if (viewModelChanged || remembered == L.l_2.a) {
                            remembered = new SettingsCallbacks(2, signatureState, viewModel);
                            composer.b0(remembered);
                        }
                        v2.c_2 onSignatureChange = (v2.c_2) remembered;
                        composer.p(false);
                        // payload is cast to K2_2 as the field colors, and x.e_2.a(3) supplies the
                        // field's shape.
                        H.E1_2.a(signature, onSignatureChange, fieldModifier, false, false, fieldStyle, null, SignatureSlots.hint, null, null, null, null, null, false, null,
                                null, null, false, 6, 2, null, fieldShape, (K2_2) this.payload, composer, 12583296, 905969664, 0, 1310552);
                        F0.K_2 hintStyle = ((g3) composer.k(localTypography)).l;
                        long hintColor = ThemeColors.backgroundWhite;
                        // The hint sits 6 units below the field.
                        Y2.b("\u0414\u043e\u0431\u0430\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0432 \u043d\u043e\u0432\u044b\u0435 \u043f\u0438\u0441\u044c\u043c\u0430, \u043e\u0442\u0432\u0435\u0442\u044b \u0438 \u043f\u0435\u0440\u0435\u0441\u044b\u043b\u043a\u0438.",
                                androidx.compose.foundation.layout.a_2.l(companion, 0.0F, 6, 0.0F, 0.0F, 13), hintColor, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 438, 0, 65528);
                    }
                    return j2.o_2.a;
                }
        }
    }
}
