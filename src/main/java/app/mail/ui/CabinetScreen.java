/*
 * Lays out a settings page inside the given padding. The page is a sequence of content cards and
 * panels, all driven by the shared MailViewModel, followed by a clickable text that opens an
 * address through the uri handler and a footer text. The state holders passed to the constructor
 * are only forwarded to the card contents that use them; this method reads none of them itself.
 */
package app.mail.ui;

import H.K2_2;
import H.Y2;
import H.g3;
import H.h3;
import app.account.EncryptionPanel;
import app.panels.AutoReplyPanel;

public final class CabinetScreen implements v2.f_2 {
    public final L.c0_2 $signature;
    public final K2_2 $fieldColors;
    public final L.c0_2 $notify;
    public final L.c0_2 $undoDelay;
    public final L.c0_2 $images;
    public final v2.c_2 $onNotifyChanged;
    public final x0.Z_2 $uriHandler;
    public final MailViewModel $viewModel;

    public CabinetScreen(MailViewModel viewModel, K2_2 fieldColors, x0.Z_2 uriHandler, L.c0_2 signature, L.c0_2 undoDelay, v2.c_2 onNotifyChanged, L.c0_2 notify, L.c0_2 images) {
        this.$viewModel = viewModel;
        this.$fieldColors = fieldColors;
        this.$uriHandler = uriHandler;
        this.$signature = signature;
        this.$undoDelay = undoDelay;
        this.$onNotifyChanged = onNotifyChanged;
        this.$notify = notify;
        this.$images = images;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        ui.measure.M_2 pad = (ui.measure.M_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        w2.i_2.f(pad, "pad");
        // changed gets 4 or 2 from f(pad) when bits 1-2 are clear. The page is skipped only when
        // the result masked by 19 equals 18 and x() is true; for example, changed 16 with pad
        // unchanged becomes 18.
        if ((((changed & 6) == 0 ? changed | (composer.f(pad) ? 4 : 2) : changed) & 19) != 18 || !composer.x()) {
            X.n_2 modifier = X.n_2.a;
            X.q_2 scrolled = k2.B_2.q(androidx.compose.foundation.layout.a_2.g(modifier, pad), k2.B_2.n(composer));
            // 16 serves both as outer padding and as the gap between children.
            float spacing = 16;
            X.q_2 padded = androidx.compose.foundation.layout.a_2.h(scrolled, spacing);
            s.d_2 arrangement = s.m_2.a;
            s.v_2 measurePolicy = s.u_2.a(new s.j_2(spacing), X.b_2.n, composer, 6);
            int hash = composer.P;
            L.n0_2 locals = composer.m();
            X.q_2 materialized = X.a_2.d(composer, padded);
            w0.j_2.u.getClass();
            w0.n_2 factory = w0.i_2.b;
            composer.V();
            // Same element setup as in AccountPane: create or reuse, then write the policy,
            // locals, hash and modifier in that order.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, measurePolicy, w0.i_2.e);
            L.d_2.Q(composer, locals, w0.i_2.d);
            w0.h_2 setHash = w0.i_2.f;
            if (composer.O || !w2.i_2.a(composer.G(), hash)) {
                m.a_2.y(hash, composer, hash, setHash);
            }
            L.d_2.Q(composer, materialized, w0.i_2.c);
            // Children appear in the order of these calls; each card gets its content as a lambda
            // built with its own key.
            AccountScreens.ContentCard(48, composer, T.f_2.b(-684875631, new UiLambda(this.$viewModel, 5), composer), null);
            EncryptionPanel.Content(this.$viewModel, composer, 0);
            AccountScreens.ContentCard(48, composer, T.f_2.b(-1553201158, new AccountSettingsContent(this.$viewModel, this.$fieldColors, this.$signature), composer), null);
            AccountScreens.ContentCard(48, composer, T.f_2.b(565849817, new MailScreenContent(2, this.$undoDelay, this.$viewModel), composer), null);
            AutoReplyPanel.Content(this.$viewModel, this.$fieldColors, composer, 0);
            AccountScreens.ContentCard(48, composer, T.f_2.b(-1610066504, new LetterContentLambda(this.$viewModel, this.$onNotifyChanged, this.$notify, this.$images), composer), null);
            long linkColor = AppColors.secondary;
            L.X0_2 localTypography = h3.a;
            F0.K_2 linkStyle = ((g3) composer.k(localTypography)).j;
            X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            composer.R(1169462518);
            boolean handlerChanged = composer.h(this.$uriHandler);
            java.lang.Object remembered = composer.G();
            // The click handler is rebuilt only when the uri handler changes or nothing is stored
            // yet; kind 2 opens the same address as the other kinds.
            if (handlerChanged || remembered == L.l_2.a) {
                remembered = new OpenCabinetAction(this.$uriHandler, 2);
                composer.b0(remembered);
            }
            v2.a_2 onOpenCabinet = (v2.a_2) remembered;
            composer.p(false);
            // The text is made clickable over the full width and calls onOpenCabinet.
            Y2.b("Личный кабинет: статус, продление, новые адреса — на сайте", androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(fullWidth, false, null, onOpenCabinet, 7), 0.0f, 6, 1), linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 390, 0, 65528);
            y2.a_2.c(null, composer, 0, 1);
            F0.K_2 footerStyle = ((g3) composer.k(localTypography)).l;
            long footerColor = AppColors.faintText;
            // The footer text is fixed and uses style l from the typography, in the faint color.
            Y2.b("Почта Пример 1.1.0\nЧастная почтовая служба.\nНе связан с органами государственной власти.", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 384, 0, 65530);
            // p(true) closes the element started by V() and runs only on the path that opened it.
            composer.p(true);
        } else {
            composer.L();
        }
        return j2.o_2.a;
    }
}
