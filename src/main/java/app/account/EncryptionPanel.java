/*
 * Renders the encryption-at-rest section of the settings, chosen by vm's encryption status: a card
 * with status text and buttons, plus up to three dialogs for the backup password, the restore
 * password and the disable confirmation. Three state holders are created once per composition and
 * shared by the card, the dialogs and the picker callbacks: enableDialog, disableDialog and
 * keyFile. Two document launchers connect to the pickers. The save launcher answers into
 * BackupTarget, which writes vm.pendingPfx and then starts enableEncryptionJob. The open launcher
 * answers into KeyFilePicked, whose bytes in keyFile open the restore dialog. Enabling therefore
 * needs the pending key pair and pendingPfx to both be set before the save picker answers.
 */
package app.account;

import H.Y2;
import H.g3;
import H.h3;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.jmap.EncryptionState;
import app.jmap.JmapClient;
import app.jmap.KeyPairCert;
import app.mail.ui.AccountScreens;
import app.mail.ui.ActionLambda;
import app.mail.ui.ActionRunner;
import app.mail.ui.BooleanSetter;
import app.mail.ui.EnableEncryptionJobKt;
import app.mail.ui.ExportKeyCoroutine;
import app.mail.ui.MailViewModel;
import app.mail.ui.ScreenContentLambda;
import app.mail.ui.ScreenLambda2;
import app.mail.ui.SettingsCallbacks;
import app.mail.ui.SettingsScreenLambda;
import app.mail.ui.ShapeTokens;
import app.mail.ui.ThemeColors;
import app.screens.ScreenKt;

import java.io.InputStream;
import java.io.OutputStream;

/** The settings screen's encryption section, in the files' compiled form. */
public final class EncryptionPanel {
    /**
     * Only static content and nested callback classes live here, so the type has no instances.
     */
    private EncryptionPanel() {
    }

    /**
     * Encryption at rest: the status the server reports (vm.encryptionStatus), and by it enable (a backup
     * password, then the key, the .p12 backup saved where the picker answers, and the key
     * registered), restore from a .p12 and its password, or disable after a confirm.
     */
    public static final void Content(MailViewModel vm, L.p_2 composer, int changed) {
        // The object returned by T replaces the parameter. Every later call uses it, including r()
        // at the end, which attaches the restart lambda.
        composer = composer.T(1794366070);
        int dirty = changed;
        // If the caller left bits 2 and 4 clear, whether vm changed is asked here. For example,
        // changed = 0 and composer.h(vm) false gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty |= composer.h(vm) ? 4 : 2;
        }
        // With dirty = 2 the low two bits equal 2. If composer.x() also holds, the body is passed
        // over through L() and nothing below is rebuilt.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Each slot read with G() is compared against this marker. Only on a match is a new
            // value made and stored with b0, so a state survives recompositions.
            L.W_2 empty = L.l_2.a;
            // The context is captured by both picker callbacks, because they need its content
            // resolver to write or read the chosen file.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.R(1794372513);
            // Starts false. The card's enable button sets it, and the backup-password dialog below
            // shows while it is true.
            Object enableValue = composer.G();
            if (enableValue == empty) {
                enableValue = L.d_2.J(Boolean.FALSE, L.W_2.f);
                composer.b0(enableValue);
            }
            L.c0_2 enableDialog = (L.c0_2) enableValue;
            composer.p(false);
            composer.R(1794375328);
            // Starts false. The card's disable button sets it, which shows the confirmation alert
            // at the bottom of this method.
            Object disableValue = composer.G();
            if (disableValue == empty) {
                disableValue = L.d_2.J(Boolean.FALSE, L.W_2.f);
                composer.b0(disableValue);
            }
            L.c0_2 disableDialog = (L.c0_2) disableValue;
            composer.p(false);
            // The picked .p12 file's bytes; its password dialog shows while they are held.
            composer.R(1794378143);
            Object keyFileValue = composer.G();
            if (keyFileValue == empty) {
                keyFileValue = L.d_2.J(null, L.W_2.f);
                composer.b0(keyFileValue);
            }
            L.c0_2 keyFile = (L.c0_2) keyFileValue;
            composer.p(false);
            composer.R(1794380958);
            // BackupTarget is rebuilt whenever vm or context is a different object. That way the
            // save answer writes through the context of the current composition and reads pending
            // values from the current vm.
            boolean backupChanged = composer.h(vm) | composer.h(context);
            Object backupValue = composer.G();
            if (backupChanged || backupValue == empty) {
                backupValue = new BackupTarget(vm, context);
                composer.b0(backupValue);
            }
            composer.p(false);
            // The save picker is offered the PKCS#12 MIME type, and its chosen Uri, or null on
            // cancel, is passed to BackupTarget.j.
            d.i_2 exportLauncher = F1.A_2.P(new ActivityResultContracts.CreateDocument("application/x-pkcs12"), backupValue, composer);
            composer.R(1794384737);
            // Only context is checked, because keyFile is the same remembered holder on every pass
            // and cannot go stale inside KeyFilePicked.
            boolean pickChanged = composer.h(context);
            Object pickValue = composer.G();
            if (pickChanged || pickValue == empty) {
                pickValue = new KeyFilePicked(context, keyFile);
                composer.b0(pickValue);
            }
            composer.p(false);
            d.i_2 restoreLauncher = F1.A_2.P(new ActivityResultContracts.OpenDocument(), pickValue, composer);
            // Once the backup is encoded, the picker asks where to save it.
            byte[] pfx = vm.pendingPfx.getValue();
            composer.R(1794388516);
            // ExportKeyCoroutine holds both vm and the save launcher, so it is rebuilt if either
            // one is a different object.
            boolean exportChanged = composer.h(vm) | composer.h(exportLauncher);
            Object exportEffect = composer.G();
            if (exportChanged || exportEffect == empty) {
                exportEffect = new ExportKeyCoroutine(vm, exportLauncher, null);
                composer.b0(exportEffect);
            }
            composer.p(false);
            // The coroutine is handed over with pfx beside it. A new pendingPfx array, such as
            // after a fresh enable, is what this call is given again.
            L.d_2.e(composer, pfx, (kotlin.jvm.functions.Function2) exportEffect);
            // The card only flips the two dialog flags or launches the restore picker. What
            // follows reads those flags on the next pass, so the card and the dialogs stay
            // decoupled.
            AccountScreens.ContentCard(48, composer, T.f_2.b(1794392295, new EncryptionCard(vm, enableDialog, disableDialog, restoreLauncher), composer), null);
            composer.R(1794395110);
            // The dialog's dismiss path is BooleanSetter kind 5 on enableDialog. Its confirm path,
            // SettingsCallbacks kind 0, gets both the flag and vm.
            if ((Boolean) enableDialog.getValue()) {
                ScreenKt.Screen("Пароль резервной копии",
                        "Ключ сохранится в файл .p12 под этим паролем. Без файла и пароля зашифрованные письма не открыть на другом телефоне.",
                        "Создать ключ", true, new BooleanSetter(enableDialog, 5), new SettingsCallbacks(0, enableDialog, vm), composer, 0);
            }
            composer.p(false);
            composer.R(1794397925);
            // A non-null array means a file was picked and read. A cancelled picker leaves keyFile
            // as it was, and a failed read stores null, so no dialog appears in that case.
            byte[] keyBytes = (byte[]) keyFile.getValue();
            if (keyBytes != null) {
                // ActionLambda receives the bytes read here and the keyFile holder itself.
                // Dismissal goes through BooleanSetter kind 1 on keyFile rather than on a boolean
                // flag.
                ScreenKt.Screen("Восстановление ключа", "Пароль, заданный при создании копии.", "Восстановить", false,
                        new BooleanSetter(keyFile, 1), new ActionLambda(vm, keyBytes, keyFile, 0), composer, 0);
            }
            composer.p(false);
            composer.R(1794400740);
            if ((Boolean) disableDialog.getValue()) {
                // The same onDismiss instance is used for the dialog's dismiss and inside
                // ScreenContentLambda kind 2, so both close it the same way. SettingsScreenLambda
                // gets disableDialog and vm for the confirm.
                v2.a_2 onDismiss = new BooleanSetter(disableDialog, 6);
                material.Dialogs.AlertDialog(onDismiss,
                        T.f_2.b(1794403555, new SettingsScreenLambda(0, disableDialog, vm), composer), null,
                        T.f_2.b(1794406370, new ScreenContentLambda(onDismiss, 2), composer), null,
                        ShapeTokens.disableEncryptionPrompt, ShapeTokens.encryptedMailsNotice, ThemeColors.surface, composer, 1769520, 0);
            }
            composer.p(false);
        }
        // r() returns null when there is nothing to restart. Otherwise its d field gets a lambda
        // that reruns Content with the original vm and changed.
        L.s0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentRestart(vm, changed);
        }
    }

    /** The section's card: the heading, the status and the buttons it allows. */
    static final class EncryptionCard implements v2.f_2 {
        /**
         * The four fields are the shared holders and launcher from Content. The card reads vm and
         * calls into the rest, but it creates none of them.
         */
        final MailViewModel vm;
        final L.c0_2 enableDialog;
        final L.c0_2 disableDialog;
        final d.i_2 restoreLauncher;

        EncryptionCard(MailViewModel vm, L.c0_2 enableDialog, L.c0_2 disableDialog, d.i_2 restoreLauncher) {
            this.vm = vm;
            this.enableDialog = enableDialog;
            this.disableDialog = disableDialog;
            this.restoreLauncher = restoreLauncher;
        }

        @Override
        public Object h(Object scope, Object composerArg, Object changedArg) {
            L.p_2 composer = (L.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            // 0x11 is 17, so this checks bits 1 and 16. For example, changed = 16 gives 16 and the
            // card is passed over when composer.x() holds. Changed = 17 draws it.
            if ((changed & 0x11) == 16 && composer.x()) {
                composer.L();
                return j2.o_2.a;
            }
            L.X0_2 typography = h3.a;
            Y2.b("ШИФРОВАНИЕ", null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((g3) composer.k(typography)).o, composer, 390, 0, 65530);
            F0.K_2 textStyle = ((g3) composer.k(typography)).k;
            // Null status means the server has not answered yet. Only the loading text is shown
            // then, and no buttons.
            EncryptionState status = (EncryptionState) vm.getEncryptionStatus().getValue();
            // While an enable, restore or disable runs, its buttons wait.
            boolean idle = !vm.isBusy();
            if (status == null) {
                Y2.b("Загружаем…", null, ThemeColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 390, 0, 65530);
            } else if (status.enabled) {
                Y2.b("Включено: новые письма хранятся на сервере зашифрованными вашим ключом.", null, ThemeColors.backgroundWhite, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                // The enabled branch remembers ActionRunner kind 2 on the restore launcher in its
                // own group. The disabled branch uses kind 1 in a separate group, so switching
                // status never reuses the other branch's action.
                composer.R(-1365406291);
                Object restoreAction = composer.G();
                if (composer.h(restoreLauncher) || restoreAction == L.l_2.a) {
                    restoreAction = new ActionRunner(2, restoreLauncher);
                    composer.b0(restoreAction);
                }
                composer.p(false);
                H.N1_2.b(restoreAction, null, idle, null, null, null, null, null, null,
                        T.f_2.b(-1365403412, ScreenLambda2.RestoreKeyButton, composer), composer, 805306368, 506);
                // The disable button only sets disableDialog. The actual disable runs from the
                // alert's confirm, after the confirmation.
                H.N1_2.g(new BooleanSetter(disableDialog, 4), null, idle, null, null, null, null, null, null,
                        T.f_2.b(-1365400533, ScreenLambda2.DisableNewLettersButton, composer), composer, 805306368, 506);
            } else {
                Y2.b("Выключено. Включите, и новые письма будут храниться на сервере зашифрованными: прочитать их можно только с ключом.",
                        null, ThemeColors.backgroundWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                        390, 0, 65530);
                // The enable button only raises the backup-password dialog. Key creation starts
                // from that dialog's confirm, not here.
                H.N1_2.b(new BooleanSetter(enableDialog, 3), null, idle, null, null, null, null, null, null,
                        T.f_2.b(-1365394775, ScreenLambda2.EnableEncryptionButton, composer), composer, 805306368, 506);
                composer.R(-1365391896);
                Object restoreAction = composer.G();
                if (composer.h(restoreLauncher) || restoreAction == L.l_2.a) {
                    restoreAction = new ActionRunner(1, restoreLauncher);
                    composer.b0(restoreAction);
                }
                composer.p(false);
                H.N1_2.i(restoreAction, null, idle, null, null, null, null, null, null, ShapeTokens.keyFileHintText, composer, 805306368, 506);
            }
            return j2.o_2.a;
        }
    }

    /**
     * The answer of the backup's save picker: writes pendingPfx there, then registers the key
     * (enableEncryptionJob). Without a place or on a failed write nothing is switched on, and the
     * pending key and backup are dropped.
     */
    static final class BackupTarget implements v2.c_2 {
        final MailViewModel vm;
        final Context context;

        BackupTarget(MailViewModel vm, Context context) {
            this.vm = vm;
            this.context = context;
        }

        @Override
        public Object j(Object result) {
            Uri uri = (Uri) result;
            // All four inputs are read before touching the file. If any of them is null, for
            // example uri when the picker is cancelled, the write is skipped and the first failure
            // text is chosen.
            byte[] pfx = vm.pendingPfx.getValue();
            KeyPairCert keys = vm.getPendingKeyPair();
            JmapClient client = vm.app.client;
            String failure = null;
            if (uri == null || pfx == null || keys == null || client == null) {
                failure = "Без резервной копии шифрование не включается";
            } else {
                // try-with-resources closes the stream even after a failed write. A null stream
                // and a thrown exception lead to the same failure text.
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    if (out == null) {
                        failure = "Не удалось сохранить файл копии";
                    } else {
                        out.write(pfx);
                    }
                } catch (Exception e) {
                    failure = "Не удалось сохранить файл копии";
                }
            }
            // On failure both pending values are cleared, so a later enable must produce a fresh
            // key and backup. setBusy(false) releases the card's buttons, which are disabled while
            // vm.isBusy().
            if (failure != null) {
                vm.setPendingKeyPair(null);
                vm.pendingPfx.setValue(null);
                vm.setError(failure);
                vm.setBusy(false);
            } else {
                // Registration only starts after the backup bytes are written without error.
                // Anything else leaves encryption off.
                EnableEncryptionJobKt.enableEncryptionJob(vm, keys, client);
            }
            return j2.o_2.a;
        }
    }

    /** The answer of the key file picker: the file's bytes go into keyFile (a read failure keeps none). */
    static final class KeyFilePicked implements v2.c_2 {
        final Context context;
        final L.c0_2 keyFile;

        KeyFilePicked(Context context, L.c0_2 keyFile) {
            this.context = context;
            this.keyFile = keyFile;
        }

        @Override
        public Object j(Object result) {
            Uri uri = (Uri) result;
            // A null Uri, meaning the picker was cancelled, leaves keyFile untouched, so an
            // already open restore dialog stays open.
            if (uri != null) {
                byte[] bytes = null;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in != null) {
                        // The whole file is held in memory. Bytes stay null if the resolver gives
                        // no stream or the read throws.
                        bytes = in.readAllBytes();
                    }
                } catch (Exception e) {
                    bytes = null;
                }
                keyFile.setValue(bytes);
            }
            return j2.o_2.a;
        }
    }

    /** Restart lambda of Content: composes it again with the same arguments. */
    static final class ContentRestart implements v2.e_2 {
        final MailViewModel vm;
        final int changed;

        ContentRestart(MailViewModel vm, int changed) {
            this.vm = vm;
            this.changed = changed;
        }

        @Override
        public Object i(Object composer, Object flags) {
            // flags is ignored. Bit 1 is set in the saved changed value, and the result goes
            // through L.d_2.U before Content runs again.
            Content(vm, (L.p_2) composer, L.d_2.U(changed | 1));
            return j2.o_2.a;
        }
    }
}
