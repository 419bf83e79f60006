/*
 * Builds the screens for an account: a chat view over vm.getChatMessages(), a news list loaded on
 * entry, a page of mail-client setup text, a banner, a confirmation card and a date formatter.
 * Each screen function reads its inputs from MailViewModel and keeps per-call objects such as
 * SnackbarHostState in remembered slots. It registers effects keyed on a view-model value, then
 * hands lambdas to U1_2.a to lay out the page. Each screen and card derives a dirty mask from
 * changedFlags, may skip its body, and afterwards stores a wrapper lambda holding its own
 * arguments. ConfirmationScreen draws through ContentCard, and formatSyncDate uses the RUSSIAN
 * locale.
 */
package app.mail.ui;

import H.U1_2;
import H.e3;
import H.f3;
import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AccountScreens {
    /**
     * Output locale for formatSyncDate; it supplies the month names for the MMMM field.
     */
    public static final Locale RUSSIAN = new Locale("ru");

    /**
     * Runs three effects: a polling effect registered once, a seen-marking effect that reruns with
     * the message count, and an effect that reruns with the error message and shows it through a
     * remembered SnackbarHostState.
     */
    public static final void ChatScreen(MailViewModel vm, v2.a_2 onBack, L.p_2 composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.T(269304209);
        int dirty;
        // vm owns bits 0x6. When the caller has not already set them, 4 is used if composer.h(vm)
        // reports a change and 2 if it does not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.h(vm) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // onBack owns bits 0x30, with 32 for changed and 16 for not changed.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // 19 masks bit 1 together with the "unchanged" bits 2 and 16. Only 2|16 = 18 with
        // composer.x() true takes the composer.L() branch; with vm changed the mask gives 16 and
        // the body is emitted again.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.R(-498607932);
            // Each R(...)/p(false) pair brackets one remembered slot. The value from composer.G()
            // is replaced and stored with b0 only when it equals the L.l_2.a marker, or, for later
            // slots, when a captured key has changed.
            Object rememberedValue = composer.G();
            L.W_2 empty = L.l_2.a;
            if (rememberedValue == empty) {
                // Created once from an empty string; the same object reaches SettingsScreenLambda
                // on every later call.
                rememberedValue = L.d_2.J("", L.W_2.f);
                composer.b0(rememberedValue);
            }
            L.c0_2 mutableState = (L.c0_2) rememberedValue;
            composer.p(false);
            t.v_2 listState = t.y_2.a(composer);
            Unit unit = Unit.INSTANCE;
            composer.R(-498604844);
            boolean changed = composer.h(vm);
            Object rememberedValue2 = composer.G();
            // Rebuilt when vm changes, so the effect captures the current view model.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ChatPollingEffect(vm, null);
                composer.b0(rememberedValue2);
            }
            composer.p(false);
            // The key is the constant Unit.INSTANCE, so unlike the count-keyed effect below, new
            // messages do not rerun this one.
            L.d_2.e(composer, unit, (Function2) rememberedValue2);
            // The key is the message count, so going from 5 to 6 messages reruns
            // MarkChatSeenCoroutine with the current listState.
            Integer valueOf = Integer.valueOf(vm.getChatMessages().size());
            composer.R(-498602204);
            // The non-short-circuit | evaluates both composer checks every time, so vm and
            // listState are each checked.
            boolean changed2 = composer.h(vm) | composer.f(listState);
            Object rememberedValue3 = composer.G();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new MarkChatSeenCoroutine(vm, listState, null);
                composer.b0(rememberedValue3);
            }
            composer.p(false);
            L.d_2.e(composer, valueOf, (Function2) rememberedValue3);
            composer.R(-498598683);
            Object rememberedValue4 = composer.G();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new SnackbarHostState();
                composer.b0(rememberedValue4);
            }
            SnackbarHostState dialogHost = (SnackbarHostState) rememberedValue4;
            composer.p(false);
            String errorMessage = vm.getErrorMessage();
            composer.R(-498596670);
            boolean changed3 = composer.h(vm);
            Object rememberedValue5 = composer.G();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new ShowErrorCoroutine(vm, dialogHost, null);
                composer.b0(rememberedValue5);
            }
            composer.p(false);
            // Reruns whenever the error message string changes, including when it becomes null.
            L.d_2.e(composer, errorMessage, (Function2) rememberedValue5);
            // TitleLambda receives the same listState as MarkChatSeenCoroutine, so the
            // seen-marking effect reads the scroll state that the displayed list uses.
            U1_2.a(null, T.f_2.b(-1845759411, new ScreenContentLambda(onBack, 4), composer), T.f_2.b(1462625196, new SettingsScreenLambda(2, mutableState, vm), composer), T.f_2.b(476042507, new PreviewContent(dialogHost, 2), composer), null, 0, ThemeColors.backgroundCanvas, 0L, null, T.f_2.b(-455846750, new TitleLambda(listState, vm), composer), composer, 806882736, 433);
        }
        // Reached whether or not the body was skipped. ComposeWrapperLambda keeps vm, onBack and
        // the original changedFlags, and its 2 separates this screen from NewsScreen's 3 and
        // MailSettingsScreen's 4.
        L.s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeWrapperLambda(vm, onBack, changedFlags, 2);
        }
    }

    /**
     * Wraps content in a full-width column whose modifier chain uses shape radius 3,
     * ThemeColors.errorRed at alpha 0.45, and a final 18. ConfirmationScreen draws its card
     * through this function.
     */
    public static final void ContentCard(int changedFlags, L.p_2 composer, T.a_2 content, X.q_2 modifier) {
        composer.T(2072696476);
        // OR-ing in 6 marks the modifier slot as already decided, so composer.h is consulted only
        // for content (bits 0x30).
        int dirty = changedFlags | 6;
        if ((changedFlags & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // The modifier bits always add 2, so skipping depends on content's 16. ConfirmationScreen
        // passes 48, which gives dirty 54, and 54 & 19 = 18.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            modifier = X.n_2.a;
            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float radius = 3;
            X.q_2 cardModifier = androidx.compose.foundation.layout.a_2.h(k1.q_2.i(y2.a_2.H(0.86F, 48, composer, y2.a_2.p(fillWidth, x.e_2.a(radius))), 1, e0.u_2.b(0.45F, ThemeColors.errorRed), x.e_2.a(radius)), 18);
            // Moves content's bits up six places and back down further on. From dirty 54: 54 << 6
            // = 3456, masked to 3072, then >> 6 = 48, & 0x70 = 48, | 6 = 54, which is the value
            // given to content.h.
            int contentFlags = dirty << 6 & 0x1c00;
            // Emits the column layout node that holds the card content.
            s.v_2 measurePolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
            int compositeKeyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, cardModifier);
            w0.j_2.u.getClass();
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, measurePolicy, w0.i_2.e);
            L.d_2.Q(composer, localMap, w0.i_2.d);
            w0.h_2 setKeyHash = w0.i_2.f;
            // The key hash is written when composer.O is set or the stored value differs; an
            // unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                m.a_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            L.d_2.Q(composer, materialized, w0.i_2.c);
            content.h(s.w_2.a, composer, contentFlags >> 6 & 0x70 | 6);
            composer.p(true);
        }
        // Stores changedFlags rather than dirty, so a later call recomputes the mask from scratch.
        L.s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DelegatingLambda(changedFlags, 2, modifier, content);
        }
    }

    /**
     * Shows setup text for mail clients (the address, the IMAP and SMTP servers and ports, the
     * login, and a profile link), plus vm.getNotice() through a remembered SnackbarHostState and
     * ShowNoticeJob.
     */
    public static final void MailSettingsScreen(MailViewModel vm, v2.a_2 onBack, L.p_2 composer, int changedFlags) {
        // URLEncoder.encode(String, String) declares the checked UnsupportedEncodingException. The
        // catch passes every Throwable unchanged to sneakyThrow, so nothing is swallowed.
        try {
            Intrinsics.checkNotNullParameter(vm, "vm");
            Intrinsics.checkNotNullParameter(onBack, "onBack");
            composer.T(1186692515);
            int dirty;
            if ((changedFlags & 6) == 0) {
                dirty = (composer.h(vm) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((changedFlags & 48) == 0) {
                dirty |= composer.h(onBack) ? 32 : 16;
            }
            if ((dirty & 19) == 18 && composer.x()) {
                composer.L();
            } else {
                // Context and accountRecord are read through composer.k and passed on to
                // AccountSetupLambda.
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                x0.Z_2 accountRecord = (x0.Z_2) composer.k(x0.j0_2.p);
                String accountEmail = vm.getAccountEmail();
                // Encoding keeps characters of the address from breaking the query string; for
                // example, '@' becomes %40 and '+' becomes %2B.
                String profileUrl = Intrinsics.stringPlus("https://mailhost.example/nastroyka/profile.php?email=", URLEncoder.encode(accountEmail, "UTF-8"));
                // Plain text with literal newlines. It goes to AccountSetupLambda together with
                // profileUrl and accountEmail.
                String settingsText = "Почта " + accountEmail + "\nВходящая (IMAP): mail.mailhost.example, порт 993, SSL/TLS\nИсходящая (SMTP): mail.mailhost.example, порт 465 SSL/TLS (или 587 STARTTLS)\nЛогин: " + accountEmail + "\nПароль: пароль от ящика\nПрофиль для iPhone и Mac: " + profileUrl;
                composer.R(-564293199);
                Object rememberedValue = composer.G();
                L.W_2 empty = L.l_2.a;
                if (rememberedValue == empty) {
                    rememberedValue = new SnackbarHostState();
                    composer.b0(rememberedValue);
                }
                SnackbarHostState dialogHost = (SnackbarHostState) rememberedValue;
                composer.p(false);
                String notice = vm.getNotice();
                composer.R(-564291152);
                boolean changed = composer.h(vm);
                Object rememberedValue2 = composer.G();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new ShowNoticeJob(vm, dialogHost, null);
                    composer.b0(rememberedValue2);
                }
                composer.p(false);
                // Keyed on the notice, so the effect runs again whenever the notice
                // changes.
                L.d_2.e(composer, notice, (Function2) rememberedValue2);
                // The third lambda slot is null here, unlike in ChatScreen, and AccountSetupLambda
                // fills the page body.
                U1_2.a(null, T.f_2.b(1598677607, new ScreenContentLambda(onBack, 5), composer), null, T.f_2.b(-969144727, new PreviewContent(dialogHost, 3), composer), null, 0, ThemeColors.backgroundCanvas, 0L, null, T.f_2.b(-546656974, new AccountSetupLambda(accountRecord, profileUrl, context, settingsText, accountEmail, vm), composer), composer, 806882352, 437);
            }
            L.s0_2 endRestartGroup = composer.r();
            if (endRestartGroup != null) {
                endRestartGroup.d = new ComposeWrapperLambda(vm, onBack, changedFlags, 4);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The page content is UiLambda(vm, 4). The only effect is ReloadLambda, which hands a
     * LoadNewsJob to the view-model scope.
     */
    public static final void NewsScreen(MailViewModel vm, v2.a_2 onBack, L.p_2 composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.T(1112626572);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.h(vm) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            Unit unit = Unit.INSTANCE;
            composer.R(-498696751);
            boolean changed = composer.h(vm);
            Object rememberedValue = composer.G();
            // Recreated when vm changes, although the effect key itself stays the constant
            // Unit.INSTANCE.
            if (changed || rememberedValue == L.l_2.a) {
                rememberedValue = new ReloadLambda(vm, null);
                composer.b0(rememberedValue);
            }
            composer.p(false);
            L.d_2.e(composer, unit, (Function2) rememberedValue);
            // No snackbar is used, so the third and fourth lambda positions are null.
            U1_2.a(null, T.f_2.b(-1002437048, new ScreenContentLambda(onBack, 6), composer), null, null, null, 0, ThemeColors.backgroundCanvas, 0L, null, T.f_2.b(387475613, new UiLambda(vm, 4), composer), composer, 806879280, 445);
        }
        L.s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeWrapperLambda(vm, onBack, changedFlags, 3);
        }
    }

    /**
     * Draws a column filled with the background color, holding a top bar (title, subtitle, back
     * action) followed by a spacer.
     */
    public static final void InfoBanner(String title, String subtitle, v2.a_2 onBack, L.p_2 composer, int changedFlags) {
        int dirty;
        composer.T(1456779193);
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        // onBack owns bits 0x180, with 256 for changed and 128 for not changed.
        if ((changedFlags & 384) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        // 147 = 1|2|16|128 and 146 = 2|16|128, so skipping is possible only when all three
        // arguments report unchanged.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            X.n_2 modifier = X.n_2.a;
            long background = ThemeColors.backgroundCanvas;
            X.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, background, e0.K_2.a_3);
            // Emits the column layout node that holds the top bar and the spacer.
            s.v_2 measurePolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer, 0);
            int compositeKeyHash = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 materialized = X.a_2.d(composer, backgroundModifier);
            w0.j_2.u.getClass();
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            L.d_2.Q(composer, measurePolicy, w0.i_2.e);
            L.d_2.Q(composer, localMap, w0.i_2.d);
            w0.h_2 setKeyHash = w0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                m.a_2.y(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            L.d_2.Q(composer, materialized, w0.i_2.c);
            // The bar colors are derived from the same background value that fills the column.
            e3 topBarColors = f3.a(background, composer);
            H.A_2.b(T.f_2.b(1511789419, new HeaderTextLambda(title, 2, subtitle), composer), null, T.f_2.b(725791529, new ScreenContentLambda(onBack, 7), composer), null, 0.0F, null, topBarColors, composer, 390, 186);
            y2.a_2.c(androidx.compose.foundation.layout.a_2.j(modifier, 12, 0.0F, 2), composer, 6, 0);
            composer.p(true);
        }
        L.s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchLambda(title, subtitle, onBack, changedFlags, 3);
        }
    }

    /**
     * Places title, message, detail and onClick inside a ContentCard through LetterContentLambda.
     */
    public static final void ConfirmationScreen(String title, String message, String detail, v2.a_2 onClick, L.p_2 composer, int changedFlags) {
        int dirty;
        composer.T(1922412244);
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.f(detail) ? 256 : 128;
        }
        // onClick owns bits 0xC00, with 2048 for changed and 1024 for not changed. Skipping needs
        // 1170 = 2|16|128|1024 under mask 1171.
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            // 48 sets both of ContentCard's content bits, so ContentCard does not call
            // composer.h(content) itself; null leaves the modifier to ContentCard.
            ContentCard(48, composer, T.f_2.b(-514578607, new LetterContentLambda(title, message, detail, onClick, 1), composer), null);
        }
        L.s0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionLambda(title, message, detail, onClick, changedFlags, 2);
        }
    }

    /**
     * Converts a timestamp that has an offset such as +03:00 or Z into the form "d MMMM yyyy,
     * HH:mm" with Russian month names. Any failure returns the input unchanged.
     */
    public static final String formatSyncDate(String isoDate) {
        Object result;
        try {
            // Both formatters are created per call because SimpleDateFormat is not thread-safe.
            // Input with fractional seconds or without an offset does not match the pattern and
            // takes the fallback.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(isoDate);
            Intrinsics.checkNotNull(date);
            // Formatting uses the default time zone, so the printed hour can differ from the hour
            // written in the input.
            result = new SimpleDateFormat("d MMMM yyyy, HH:mm", RUSSIAN).format(date);
        } catch (Throwable error) {
            // Catches everything, including a null isoDate, and wraps it as a Result failure only
            // so the check below can choose the fallback.
            result = ResultKt.createFailure(error);
        }
        if (result instanceof Result.Failure) {
            result = isoDate;
        }
        return (String) result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
