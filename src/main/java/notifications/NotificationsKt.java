package notifications;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.SnackbarHostState;

import android.content.SharedPreferences;

import app.jmap.Identity;
import app.mail.ui.AccountScreens;
import app.mail.ui.CabinetScreen;
import app.mail.ui.ShowNoticeJob;
import app.mail.ui.LoadSettingsCoroutine;
import app.mail.ui.ChatUiCallback;
import app.mail.ui.Draft;
import app.mail.ui.LetterContentLambda;
import app.mail.ui.ComposeTopBar;
import app.mail.ui.MailViewModel;
import app.mail.ui.PreviewContent;
import app.mail.ui.ShowErrorCoroutine;
import app.mail.ui.SendActionHandler;
import app.mail.ui.ThemeColors;

import java.util.List;

/** Screens of the routes "compose" and "settings", in the files' compiled form. */
public final class NotificationsKt {
    private NotificationsKt() {
    }

    /**
     * The compose screen of the route "compose": the top bar (title by the subject, close, attach,
     * send; ComposeTopBar), the form (from, to with suggestions, copies, subject, attachments,
     * body; LetterContentLambda kind 0) and a snackbar for the errors the send checks report.
     * Closing saves the draft (SendActionHandler kind 0) and then runs onBack; a send that starts
     * runs onBack too, and its countdown goes on in the mailbox's undo bar.
     */
    public static final void ComposeScreen(MailViewModel vm, v2.a_2 onBack, L.p_2 composer, int changed) {
        composer = composer.T(-1930339413);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(vm) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.x()) {
            composer.L();
        } else {
            L.W_2 empty = L.l_2.a;
            Draft draft = vm.getComposeState();
            // The copy and blind-copy fields start shown when the draft already has either, as a
            // reply to all or a reopened draft may.
            composer.R(-1930334170);
            Object copiesValue = composer.G();
            if (copiesValue == empty) {
                copiesValue = L.d_2.J(Boolean.valueOf(!E2.g_2.g0(draft.cc) || !E2.g_2.g0(draft.bcc)), L.W_2.f);
                composer.b0(copiesValue);
            }
            L.c0_2 showCopies = (L.c0_2) copiesValue;
            composer.p(false);
            composer.R(-1930331201);
            Object hostValue = composer.G();
            if (hostValue == empty) {
                hostValue = new SnackbarHostState();
                composer.b0(hostValue);
            }
            SnackbarHostState snackbarHost = (SnackbarHostState) hostValue;
            composer.p(false);
            // Keyed on the error message: each new message (a missing or bad recipient, a refused
            // send) is shown once and then cleared.
            String errorMessage = vm.getErrorMessage();
            composer.R(-1930327532);
            boolean errorChanged = composer.h(vm);
            Object errorEffect = composer.G();
            if (errorChanged || errorEffect == empty) {
                errorEffect = new ShowErrorCoroutine(vm, snackbarHost, null);
                composer.b0(errorEffect);
            }
            composer.p(false);
            L.d_2.e(composer, errorMessage, (kotlin.jvm.functions.Function2) errorEffect);
            // The picked files' content URIs go to ChatUiCallback kind 0, which uploads each.
            composer.R(-1930322719);
            boolean pickChanged = composer.h(vm);
            Object onPicked = composer.G();
            if (pickChanged || onPicked == empty) {
                onPicked = new ChatUiCallback(vm, 0);
                composer.b0(onPicked);
            }
            composer.p(false);
            d.i_2 launcher = F1.A_2.P(new ActivityResultContracts.GetMultipleContents(), onPicked, composer);
            composer.R(-1930318036);
            boolean closeChanged = composer.h(vm) | (dirty & 0x70) == 32;
            Object onClose = composer.G();
            if (closeChanged || onClose == empty) {
                onClose = new SendActionHandler(vm, onBack, 0);
                composer.b0(onClose);
            }
            composer.p(false);
            // From: the identity the send will use, once the identities are loaded.
            List<Identity> identities = vm.getIdentities().getValue();
            Identity identity = identities.isEmpty() ? null : MailViewModel.Companion.pickIdentity(vm, identities);
            H.U1_2.a(null, T.f_2.b(-1612598442, new ComposeTopBar(draft, (v2.a_2) onClose, launcher, vm, onBack), composer), null,
                    T.f_2.b(-1319806925, new PreviewContent(snackbarHost, 2), composer), null, 0, ThemeColors.background, 0L, null,
                    T.f_2.b(-1027015408, new LetterContentLambda(draft, vm, identity, showCopies, 0), composer), composer, 806882352, 437);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeRestart(vm, onBack, changed);
        }
    }

    /**
     * The settings screen of the route "settings": a top bar with the back button and the account
     * address, the sections of CabinetScreen (account, encryption, signature, undo delay,
     * auto-reply, notifications and images, the cabinet link and the footer) and a snackbar for the
     * errors and notices. The stored settings start the states the sections edit; the server's
     * (auto-reply, encryption) are loaded on entry by LoadSettingsCoroutine.
     */
    public static final void SettingsScreen(MailViewModel vm, v2.a_2 onBack, v2.c_2 onNotifyChanged, L.p_2 composer, int changed) {
        composer = composer.T(-1118606342);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(vm) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNotifyChanged) ? 256 : 128;
        }
        if ((dirty & 0x93) == 0x92 && composer.x()) {
            composer.L();
        } else {
            L.W_2 empty = L.l_2.a;
            x0.Z_2 uriHandler = (x0.Z_2) composer.k(x0.j0_2.p);
            SharedPreferences prefs = (SharedPreferences) vm.storage.prefs;
            // The field shows the signature new letters get (the default one until another is
            // saved).
            composer.R(-1118600017);
            Object signatureValue = composer.G();
            if (signatureValue == empty) {
                signatureValue = L.d_2.J(vm.getSignature().trim(), L.W_2.f);
                composer.b0(signatureValue);
            }
            L.c0_2 signature = (L.c0_2) signatureValue;
            composer.p(false);
            // Defaults as the readers have them: undo 5 s (SendOutboxJob), notifications on
            // (NotificationSyncCoroutine), images off (the message body).
            composer.R(-1118597230);
            Object undoValue = composer.G();
            if (undoValue == empty) {
                undoValue = L.d_2.J(Integer.valueOf(prefs.getInt("undoSend", 5)), L.W_2.f);
                composer.b0(undoValue);
            }
            L.c0_2 undoDelay = (L.c0_2) undoValue;
            composer.p(false);
            composer.R(-1118594415);
            Object notifyValue = composer.G();
            if (notifyValue == empty) {
                notifyValue = L.d_2.J(Boolean.valueOf(prefs.getBoolean("notify", true)), L.W_2.f);
                composer.b0(notifyValue);
            }
            L.c0_2 notify = (L.c0_2) notifyValue;
            composer.p(false);
            composer.R(-1118591602);
            Object imagesValue = composer.G();
            if (imagesValue == empty) {
                imagesValue = L.d_2.J(Boolean.valueOf(prefs.getBoolean("images", false)), L.W_2.f);
                composer.b0(imagesValue);
            }
            L.c0_2 images = (L.c0_2) imagesValue;
            composer.p(false);
            composer.R(-1118588790);
            Object hostValue = composer.G();
            if (hostValue == empty) {
                hostValue = new SnackbarHostState();
                composer.b0(hostValue);
            }
            SnackbarHostState snackbarHost = (SnackbarHostState) hostValue;
            composer.p(false);
            // The auto-reply and the encryption status, once on entry.
            composer.R(-1118585975);
            boolean loadChanged = composer.h(vm);
            Object loadEffect = composer.G();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadSettingsCoroutine(vm, null);
                composer.b0(loadEffect);
            }
            composer.p(false);
            L.d_2.e(composer, j2.o_2.a, (kotlin.jvm.functions.Function2) loadEffect);
            // Each error, then each notice ("Шифрование включено" ...), is shown once and cleared.
            String errorMessage = vm.getErrorMessage();
            composer.R(-1118582136);
            boolean errorChanged = composer.h(vm);
            Object errorEffect = composer.G();
            if (errorChanged || errorEffect == empty) {
                errorEffect = new ShowErrorCoroutine(vm, snackbarHost, null);
                composer.b0(errorEffect);
            }
            composer.p(false);
            L.d_2.e(composer, errorMessage, (kotlin.jvm.functions.Function2) errorEffect);
            String notice = vm.getNotice();
            composer.R(-1118578297);
            boolean noticeChanged = composer.h(vm);
            Object noticeEffect = composer.G();
            if (noticeChanged || noticeEffect == empty) {
                noticeEffect = new ShowNoticeJob(vm, snackbarHost, null);
                composer.b0(noticeEffect);
            }
            composer.p(false);
            L.d_2.e(composer, notice, (kotlin.jvm.functions.Function2) noticeEffect);
            long gold = ThemeColors.gold;
            H.K2_2 fieldColors = H.x1_2.c(0L, 0L, gold, gold, ThemeColors.outlineGreen, 0L, composer, 2147477247);
            H.U1_2.a(null, T.f_2.b(-1118570603, new SettingsTopBar(vm, onBack), composer), null,
                    T.f_2.b(-1118567724, new PreviewContent(snackbarHost, 2), composer), null, 0, ThemeColors.backgroundCanvas, 0L, null,
                    T.f_2.b(-1118564845, new CabinetScreen(vm, fieldColors, uriHandler, signature, undoDelay, onNotifyChanged, notify, images), composer),
                    composer, 806882352, 437);
        }
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsRestart(vm, onBack, onNotifyChanged, changed);
        }
    }

    /** Top bar of SettingsScreen: the title, the account address and the back button. */
    static final class SettingsTopBar implements v2.e_2 {
        final MailViewModel vm;
        final v2.a_2 onBack;

        SettingsTopBar(MailViewModel vm, v2.a_2 onBack) {
            this.vm = vm;
            this.onBack = onBack;
        }

        @Override
        public Object i(Object composer, Object changed) {
            if ((((Number) changed).intValue() & 3) == 2 && ((L.p_2) composer).x()) {
                ((L.p_2) composer).L();
            } else {
                AccountScreens.InfoBanner("Настройки", vm.getAccountEmail(), onBack, (L.p_2) composer, 0);
            }
            return j2.o_2.a;
        }
    }

    /** Restart lambda of SettingsScreen: composes it again with the same arguments. */
    static final class SettingsRestart implements v2.e_2 {
        final MailViewModel vm;
        final v2.a_2 onBack;
        final v2.c_2 onNotifyChanged;
        final int changed;

        SettingsRestart(MailViewModel vm, v2.a_2 onBack, v2.c_2 onNotifyChanged, int changed) {
            this.vm = vm;
            this.onBack = onBack;
            this.onNotifyChanged = onNotifyChanged;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            SettingsScreen(vm, onBack, onNotifyChanged, (L.p_2) composer, L.d_2.U(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Restart lambda of ComposeScreen: composes it again with the same arguments. */
    static final class ComposeRestart implements v2.e_2 {
        final MailViewModel vm;
        final v2.a_2 onBack;
        final int changed;

        ComposeRestart(MailViewModel vm, v2.a_2 onBack, int changed) {
            this.vm = vm;
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            ComposeScreen(vm, onBack, (L.p_2) composer, L.d_2.U(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
