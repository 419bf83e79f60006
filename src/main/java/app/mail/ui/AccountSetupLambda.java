/*
 * Builds Jetpack Compose UI for the mail screens. The constructor that was called sets kind, and
 * kind picks one of three bodies inside h. Each call of h receives a receiver, the composer and a
 * changed bitmask, and returns the Unit value. All bodies read their inputs from the same six
 * Object fields, cast back to the types their constructor took, so what a field holds depends on
 * kind. Click handlers are kept in composer slots and rebuilt only when an object they capture is
 * reported changed, so the same handler instances survive later passes.
 */
package app.mail.ui;

import H.K2_2;
import H.Y2;
import H.g3;
import H.h3;
import app.navigation.ActionLambda;
import app.jmap.EmailFull;
import app.jmap.VacationState;
import app.mail.settings.SettingRows;

import android.content.Context;

/**
 * Each instance serves one kind for its whole life, because every field is final and kind is fixed
 * by the constructor. Passing it where a different kind's types are expected would fail at the
 * casts in h.
 */
public final class AccountSetupLambda implements v2.f_2 {
    // 0: message top bar actions, 1: mail client setup instructions, 2: auto-reply card
    public final int kind;
    /**
     * The view model receiving user actions in every kind. Kind 1 passes it on to
     * AccountSettingsContent rather than using it directly, and the profile download there goes
     * through data instead.
     */
    public final MailViewModel callbacks;
    /**
     * Kind 0 and kind 1 hold the String passed into the remembered actions. Kind 2 holds the K2_2
     * colors shared by both text fields.
     */
    public final Object key;
    /**
     * Kind 0 holds the state handed to MenuItemsContent. Kind 1 holds the String shown by
     * AccountSettingsContent. Kind 2 holds the subject text state.
     */
    public final Object extra;
    /**
     * Kind 0 holds the v2.a_2 passed to both FolderMoveAction handlers and to the menu items. Kind
     * 1 holds the Android Context. Kind 2 holds the reply body text state.
     */
    public final Object arg;
    /**
     * Kind 0 holds the EmailFull, which may be null. Kind 1 holds the x0.Z_2 handler behind the
     * profile download. Kind 2 holds the VacationState, where null selects the loading text.
     */
    public final Object data;
    /**
     * Kind 0 holds the menu-expanded Boolean state. Kind 1 holds the link String for the bottom
     * button. Kind 2 holds the Boolean state for auto-reply on or off.
     */
    public final Object state;

    /**
     * Sets up kind 0, the top bar actions for one message. The key must be the String that the
     * three actions and the menu items are built with.
     */
    public AccountSetupLambda(L.c0_2 state, L.c0_2 extra, EmailFull data, MailViewModel callbacks, String key, v2.a_2 arg) {
        this.kind = 0;
        this.data = data;
        this.callbacks = callbacks;
        this.key = key;
        this.arg = arg;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Sets up kind 1. The Context and the link in state are captured together by the bottom
     * button's action.
     */
    public AccountSetupLambda(x0.Z_2 data, String key, Context arg, String state, String extra, MailViewModel callbacks) {
        this.kind = 1;
        this.data = data;
        this.key = key;
        this.arg = arg;
        this.state = state;
        this.extra = extra;
        this.callbacks = callbacks;
    }

    /**
     * Sets up kind 2. Its three L.c0_2 arguments must hold a Boolean, a subject String and a body
     * String, in that order, because h reads and casts them that way.
     */
    public AccountSetupLambda(VacationState data, L.c0_2 state, L.c0_2 extra, K2_2 key, L.c0_2 arg, MailViewModel callbacks) {
        this.kind = 2;
        this.data = data;
        this.state = state;
        this.extra = extra;
        this.key = key;
        this.arg = arg;
        this.callbacks = callbacks;
    }

    @Override
    public final Object h(Object receiver, Object composerObject, Object changedObject) {
        kotlin.Unit unit = j2.o_2.a;
        MailViewModel callbacks = this.callbacks;
        Object key = this.key;
        Object extra = this.extra;
        X.n_2 companion = X.n_2.a;
        // Each stored slot read back from the composer is compared with this value. A match means
        // nothing has been stored there yet, which forces the handler to be built.
        L.W_2 empty = L.l_2.a;
        Object state = this.state;
        Object data = this.data;
        Object arg = this.arg;
        // Never reassigned. It only serves as the else branch of saveEnabled, so that expression
        // is false exactly when its condition is false.
        boolean fallbackEnabled = false;
        // Any kind other than 0 or 1 falls through to the auto-reply body in default.
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    // With changed = 16 the masked value is 16, so the branch may skip when the
                    // composer check also passes. With changed = 17 the masked value is 17, so the
                    // bar is always emitted.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        EmailFull email = (EmailFull) data;
                        // When no email is present, nothing is emitted and only Unit is returned.
                        if (email != null) {
                            composer.R(-2012168827);
                            boolean callbacksChanged = composer.h(callbacks);
                            String keyString = (String) key;
                            // The first handler depends only on callbacks and the key, so a new
                            // onDone does not rebuild it.
                            boolean firstInvalid = callbacksChanged | composer.f(keyString);
                            Object firstRemembered = composer.G();
                            if (firstInvalid || firstRemembered == empty) {
                                // The selector 6 is handed to ActionLambda unchanged, together
                                // with the view model and the key.
                                firstRemembered = new ActionLambda(callbacks, 6, keyString);
                                composer.b0(firstRemembered);
                            }
                            v2.a_2 firstAction = (v2.a_2) firstRemembered;
                            composer.p(false);
                            // The content lambda wraps ReplyMarkIconContent(2, email), so this
                            // first control draws from the current email even when its handler is
                            // reused.
                            H.N1_2.f(firstAction, null, false, null, null,
                                    T.f_2.b(2038019221, new ReplyMarkIconContent(2, email), composer), composer, 196608,
                                    30);
                            composer.R(-2012159158);
                            boolean secondKeysChanged = composer.h(callbacks) | composer.f(keyString);
                            v2.a_2 onDone = (v2.a_2) arg;
                            // The two move handlers also capture onDone, so they are rebuilt when
                            // it differs. A stale handler would otherwise call the old one.
                            boolean secondInvalid = secondKeysChanged | composer.f(onDone);
                            Object secondRemembered = composer.G();
                            if (secondInvalid || secondRemembered == empty) {
                                // The 0 here and the 1 in the third handler are the only
                                // difference between the two FolderMoveAction instances. Each is
                                // paired with its own icon from TopBarIcons.
                                secondRemembered = new FolderMoveAction(callbacks, keyString, onDone, 0);
                                composer.b0(secondRemembered);
                            }
                            v2.a_2 secondAction = (v2.a_2) secondRemembered;
                            composer.p(false);
                            H.N1_2.f(secondAction, null, false, null, null, TopBarIcons.firstMoveIcon, composer, 196608, 30);
                            composer.R(-2012154775);
                            boolean thirdInvalid = composer.h(callbacks) | composer.f(keyString) | composer.f(onDone);
                            Object thirdRemembered = composer.G();
                            if (thirdInvalid || thirdRemembered == empty) {
                                thirdRemembered = new FolderMoveAction(callbacks, keyString, onDone, 1);
                                composer.b0(thirdRemembered);
                            }
                            v2.a_2 thirdAction = (v2.a_2) thirdRemembered;
                            composer.p(false);
                            H.N1_2.f(thirdAction, null, false, null, null, TopBarIcons.secondMoveIcon, composer, 196608, 30);
                            // A layout node is opened here to hold the menu button and its menu
                            // together. It stays open until composer.p(true) after the menu.
                            u0.F boxMeasurePolicy = s.q_2.e(X.b_2.a, false);
                            int compositeKey = composer.P;
                            L.n0_2 localMap = composer.m();
                            X.q_2 materializedModifier = X.a_2.d(composer, companion);
                            w0.n_2 nodeFactory = w0.i_2.b;
                            composer.V();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.e0();
                            }
                            L.d_2.Q(composer, boxMeasurePolicy, w0.i_2.e);
                            L.d_2.Q(composer, localMap, w0.i_2.d);
                            w0.h_2 setCompositeKey = w0.i_2.f;
                            if (composer.O || !w2.i_2.a(composer.G(), compositeKey)) {
                                m.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            L.d_2.Q(composer, materializedModifier, w0.i_2.c);
                            composer.R(-236612738);
                            Object openRemembered = composer.G();
                            L.c0_2 menuState = (L.c0_2) state;
                            // Only the empty check guards this slot, so the MenuStateAction is
                            // built once. Later passes reuse the instance that captured the first
                            // menuState.
                            if (openRemembered == empty) {
                                openRemembered = new MenuStateAction(menuState, 15);
                                composer.b0(openRemembered);
                            }
                            v2.a_2 openMenu = (v2.a_2) openRemembered;
                            composer.p(false);
                            H.N1_2.f(openMenu, null, false, null, null, TopBarIcons.menuIcon, composer, 196614, 30);
                            // Read on every pass, so a change to menuState made by MenuStateAction
                            // 15 or 16 shows up in the menu's expanded flag at once.
                            boolean menuExpanded = (Boolean) menuState.getValue();
                            composer.R(-236608737);
                            Object closeRemembered = composer.G();
                            if (closeRemembered == empty) {
                                closeRemembered = new MenuStateAction(menuState, 16);
                                composer.b0(closeRemembered);
                            }
                            v2.a_2 closeMenu = (v2.a_2) closeRemembered;
                            composer.p(false);
                            // MenuItemsContent is created again on every pass, using
                            // this.callbacks, the key, the onDone action, menuState and extra. It
                            // can therefore both close the menu through menuState and use extra.
                            H.r_2.a(menuExpanded, closeMenu, null, 0L, null, null, null, ThemeColors.errorRed, 0.0F, 0.0F,
                                    null,
                                    T.f_2.b(-1743105849, new MenuItemsContent(this.callbacks, keyString, (v2.a_2) arg,
                                            menuState, (L.c0_2) extra), composer),
                                    composer, 12582960, 48);
                            composer.p(true);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    ui.measure.M_2 padding = (ui.measure.M_2) receiver;
                    L.p_2 composer = (L.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    // If bits 1 and 2 of changed are clear, 4 or 2 is added depending on the
                    // padding check, and the result is then masked with 0x13. Example: changed =
                    // 16 with the check false gives 18, which may skip. With the check true it
                    // gives 20, masked to 16, so the column is rendered.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.x()) {
                        composer.L();
                    } else {
                        // The receiver's padding is applied first, then the k2.B_2 wrapper, then a
                        // value of 16. The instructions therefore sit inside the padding the
                        // caller hands in.
                        X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(
                                k2.B_2.q(androidx.compose.foundation.layout.a_2.g(companion, padding),
                                        k2.B_2.n(composer)),
                                16);
                        s.d_2 arrangement = s.m_2.a;
                        s.v_2 columnMeasurePolicy = s.u_2.a(new s.j_2(14), X.b_2.n, composer, 6);
                        int compositeKey = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materializedModifier = X.a_2.d(composer, columnModifier);
                        w0.n_2 nodeFactory = w0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        L.d_2.Q(composer, columnMeasurePolicy, w0.i_2.e);
                        L.d_2.Q(composer, localMap, w0.i_2.d);
                        w0.h_2 setCompositeKey = w0.i_2.f;
                        if (composer.O || !w2.i_2.a(composer.G(), compositeKey)) {
                            m.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        L.d_2.Q(composer, materializedModifier, w0.i_2.c);
                        Context context = (Context) arg;
                        // The card at the top gets the String from extra and the Context, so the
                        // settings it shows come from the caller. The client instructions below
                        // refer back to them.
                        AccountScreens.ContentCard(48, composer,
                                T.f_2.b(1023603001, new AccountSettingsContent((String) extra, context, callbacks),
                                        composer),
                                null);
                        composer.R(-304898297);
                        x0.Z_2 handler = (x0.Z_2) data;
                        boolean handlerChanged = composer.h(handler);
                        String keyString = (String) key;
                        // The handler and the key are both captured, so a change to either
                        // rebuilds the download action. Otherwise the old handler and key would be
                        // reused.
                        boolean profileInvalid = handlerChanged | composer.f(keyString);
                        Object profileRemembered = composer.G();
                        if (profileInvalid || profileRemembered == empty) {
                            profileRemembered = new ActionLambda(handler, 8, keyString);
                            composer.b0(profileRemembered);
                        }
                        v2.a_2 downloadProfile = (v2.a_2) profileRemembered;
                        composer.p(false);
                        // This is the only entry with a button label and a real action. The other
                        // three entries pass null as the label and a NoOpAction, along with a
                        // different flag value of 3510.
                        AccountScreens.ConfirmationScreen("iPhone, iPad, Mac",
                                "Скачайте профиль настроек и установите: «Настройки» → «Профиль загружен» → «Установить», затем введите пароль.",
                                "Скачать профиль",
                                downloadProfile, composer, 438);
                        composer.R(-304892399);
                        Object outlookRemembered = composer.G();
                        if (outlookRemembered == empty) {
                            // NoOpAction takes no inputs, so one instance per entry, stored on the
                            // first pass, serves for good.
                            outlookRemembered = new NoOpAction();
                            composer.b0(outlookRemembered);
                        }
                        v2.a_2 outlookAction = (v2.a_2) outlookRemembered;
                        composer.p(false);
                        AccountScreens.ConfirmationScreen("Outlook",
                                "«Файл» → «Добавить учётную запись» → введите адрес. Outlook найдёт настройки сам; если спросит — IMAP с данными выше.",
                                null, outlookAction, composer, 3510);
                        composer.R(-304888079);
                        Object thunderbirdRemembered = composer.G();
                        if (thunderbirdRemembered == empty) {
                            thunderbirdRemembered = new NoOpAction();
                            composer.b0(thunderbirdRemembered);
                        }
                        v2.a_2 thunderbirdAction = (v2.a_2) thunderbirdRemembered;
                        composer.p(false);
                        AccountScreens.ConfirmationScreen("Thunderbird",
                                "«Создать учётную запись почты» → адрес и пароль. Настройки подставятся автоматически.",
                                null, thunderbirdAction, composer, 3510);
                        composer.R(-304884367);
                        Object gmailRemembered = composer.G();
                        if (gmailRemembered == empty) {
                            gmailRemembered = new NoOpAction();
                            composer.b0(gmailRemembered);
                        }
                        v2.a_2 gmailAction = (v2.a_2) gmailRemembered;
                        composer.p(false);
                        AccountScreens.ConfirmationScreen("Gmail на Android",
                                "«Добавить аккаунт» → «Другой» → «Личный (IMAP)», данные выше.",
                                null, gmailAction, composer, 3510);
                        // Shape, border and full width are all built anew on each pass. Only the
                        // click handler is stored.
                        x.d_2 shape = x.e_2.a(3);
                        long borderColor = ThemeColors.textPrimary;
                        o.w_2 border = new o.w_2(1, new e0.S_2(borderColor));
                        X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                        composer.R(-304882908);
                        boolean contextChanged = composer.h(context);
                        String link = (String) state;
                        // The link action captures both the Context and the link String, so it is
                        // rebuilt when either changes. This keeps the action from opening an old
                        // link.
                        boolean linkInvalid = contextChanged | composer.f(link);
                        Object linkRemembered = composer.G();
                        if (linkInvalid || linkRemembered == empty) {
                            // Selector 9 is handed to ActionLambda unchanged, with the Context as
                            // its first argument.
                            linkRemembered = new ActionLambda(context, 9, link);
                            composer.b0(linkRemembered);
                        }
                        v2.a_2 openLink = (v2.a_2) linkRemembered;
                        composer.p(false);
                        H.N1_2.g(openLink, fullWidth, false, shape, null, null, border, null, null,
                                StyleTokens.shareButton, composer, 806879280, 436);
                        // This closes the column node opened for the instructions, so every entry
                        // and the button above belong to it.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        L.X0_2 typographyLocal = h3.a;
                        // Field o of the typography value styles the header. The loading line uses
                        // field k, and both text fields use field j.
                        F0.K_2 headerStyle = ((g3) composer.k(typographyLocal)).o;
                        long textColor = ThemeColors.textPrimary;
                        Y2.b("АВТООТВЕТ", null, textColor, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 390, 0, 65530);
                        composer.R(-1823412572);
                        // When the vacation state has not arrived, only the header and a loading
                        // line are shown. The switch, the fields and the save button appear once
                        // data is non-null.
                        if ((VacationState) data == null) {
                            Y2.b("Загружаем…", null, ThemeColors.backgroundWhite, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((g3) composer.k(typographyLocal)).k, composer, 390, 0, 65530);
                            // Both branches end the group begun just before the null test, so it
                            // stays balanced whichever path runs.
                            composer.p(false);
                        } else {
                            composer.p(false);
                            L.c0_2 enabledState = (L.c0_2) state;
                            boolean enabled = (Boolean) enabledState.getValue();
                            composer.R(-1823405608);
                            // The toggle handler depends only on enabledState, as FieldUpdater(…,
                            // 5) writes back into that state alone.
                            boolean enabledChanged = composer.f(enabledState);
                            Object toggleRemembered = composer.G();
                            if (enabledChanged || toggleRemembered == empty) {
                                toggleRemembered = new FieldUpdater(enabledState, 5);
                                composer.b0(toggleRemembered);
                            }
                            v2.c_2 onToggle = (v2.c_2) toggleRemembered;
                            composer.p(false);
                            SettingRows.SwitchRow("Отвечать автоматически",
                                    "Например, в отпуске: каждому отправителю один раз",
                                    enabled, onToggle, composer, 54);
                            composer.R(-1823404347);
                            // This re-reads the same state as enabled, so the fields follow the
                            // switch in the same pass.
                            boolean showFields = (Boolean) enabledState.getValue();
                            L.c0_2 subjectState = (L.c0_2) extra;
                            L.c0_2 bodyState = (L.c0_2) arg;
                            K2_2 colors = (K2_2) key;
                            // Subject and body are emitted only while auto-reply is on. The group
                            // is still ended after this block, so turning the switch off removes
                            // just these fields.
                            if (showFields) {
                                String subject = (String) subjectState.getValue();
                                X.q_2 subjectModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                                F0.K_2 subjectStyle = ((g3) composer.k(typographyLocal)).j;
                                // One corner size feeds both field shapes, so the subject and body
                                // fields keep matching corners.
                                float cornerSize = 3;
                                x.d_2 subjectShape = x.e_2.a(cornerSize);
                                composer.R(-1823403395);
                                boolean subjectChanged = composer.f(subjectState);
                                Object subjectRemembered = composer.G();
                                if (subjectChanged || subjectRemembered == empty) {
                                    // Selectors 6 and 7 on FieldUpdater separate the subject
                                    // writer from the body writer. Each is rebuilt only when its
                                    // own state holder changes.
                                    subjectRemembered = new FieldUpdater(subjectState, 6);
                                    composer.b0(subjectRemembered);
                                }
                                v2.c_2 onSubjectChange = (v2.c_2) subjectRemembered;
                                composer.p(false);
                                T.a_2 subjectLabel = ShapeTokens.subjectLabel;
                                // The subject field shows the current state value and writes edits
                                // through onSubjectChange. The colors from key are shared with the
                                // body field.
                                H.E1_2.a(subject, onSubjectChange, subjectModifier, false, false, subjectStyle,
                                        subjectLabel, null, null, null, null, null, null, false, null, null, null, true,
                                        0, 0, null, subjectShape, colors, composer, 1573248, 12582912, 0, 1965976);
                                // Sized 8, this separates the subject field from the body field.
                                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, 8));
                                String body = (String) bodyState.getValue();
                                X.q_2 bodyModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                                F0.K_2 bodyStyle = ((g3) composer.k(typographyLocal)).j;
                                x.d_2 bodyShape = x.e_2.a(cornerSize);
                                composer.R(-1823394406);
                                boolean bodyChanged = composer.f(bodyState);
                                Object bodyRemembered = composer.G();
                                if (bodyChanged || bodyRemembered == empty) {
                                    bodyRemembered = new FieldUpdater(bodyState, 7);
                                    composer.b0(bodyRemembered);
                                }
                                v2.c_2 onBodyChange = (v2.c_2) bodyRemembered;
                                composer.p(false);
                                // The body differs from the subject by a placeholder, the false
                                // flag where the subject passes true, and a 3 after the 0. Both
                                // use the same colors and corner size.
                                H.E1_2.a(body, onBodyChange, bodyModifier, false, false, bodyStyle,
                                        ShapeTokens.bodyLabel, ShapeTokens.bodyPlaceholder, null, null, null, null,
                                        null, false, null, null, null, false, 0, 3, null, bodyShape, colors, composer,
                                        14156160, 805306368, 0, 1572632);
                            }
                            composer.p(false);
                            // Sized 10, this keeps the save button apart from the switch or the
                            // fields, in both states of the switch.
                            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, 10));
                            composer.R(-1823382622);
                            // The save task captures the view model and all three states. A change
                            // to any of them rebuilds it, so a click never uses an outdated state
                            // holder.
                            boolean saveInvalid = composer.h(callbacks) | composer.f(enabledState)
                                    | composer.f(subjectState) | composer.f(bodyState);
                            Object saveRemembered = composer.G();
                            if (saveInvalid || saveRemembered == empty) {
                                saveRemembered = new ClipboardAndSettingsTask(callbacks, enabledState, subjectState,
                                        bodyState);
                                composer.b0(saveRemembered);
                            }
                            v2.a_2 onSave = (v2.a_2) saveRemembered;
                            composer.p(false);
                            // Saving is allowed while auto-reply is off or once the reply text is not blank
                            boolean saveEnabled = !((Boolean) enabledState.getValue()).booleanValue()
                                    || !E2.g_2.g0((String) bodyState.getValue()) ? true : fallbackEnabled;
                            x.d_2 buttonShape = x.e_2.a(3);
                            ui.measure.N_2 contentPadding = H.H_2.a;
                            // The button colors are built from textPrimary and brandPrimary on
                            // every pass. Its enabled flag is recomputed from the current state
                            // each time, so it turns on or off as the body text is edited.
                            H.N1_2.b(onSave, null, saveEnabled, buttonShape,
                                    H.H_2.a(textColor, ThemeColors.brandPrimary, composer, 12), null, null, null, null,
                                    ShapeTokens.saveButton, composer, 805306368, 482);
                        }
                    }
                    return unit;
                }
        }
    }
}
