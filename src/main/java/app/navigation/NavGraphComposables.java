/*
 * Supplies the screen content for every route except login. caseIndex chooses the route, and
 * invoke casts its four untyped arguments to the animated scope, back-stack entry, composer and an
 * ignored number. Each branch reads the activity's shared view model and builds its callbacks
 * through the composer's remembered slots, so a callback object is reused across recompositions
 * until the activity or nav controller it captures changes. Routes that carry an id read it from
 * the entry's arguments and draw nothing when it is absent. Every branch returns Unit.
 */
package app.navigation;

import android.os.BaseBundle;

import app.jmap.EmailFull;

import app.mail.ui.MailViewModel;
import app.mail.ui.ThemeColors;

import callbacks.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavController;

import ru.renvirel.mail.MainActivity;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.Marker;

public final class NavGraphComposables implements Function4 {
    /**
     * Route selector as wired in NavigationLambda: 0 is mail, 1 is draft/{id}, 2 is news, 3 is
     * chat, 4 is setup, 5 is message/{id}, 6 is compose, and any other value is settings.
     */
    public final int caseIndex;
    public final MainActivity activity;
    public final NavController navController;

    /**
     * Unlike ActionLambda, the case index comes last here.
     */
    public NavGraphComposables(MainActivity mainActivity, NavController navController, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        animation.AnimatedScope animatedScope = (animation.AnimatedScope) obj;
        navigation.NavBackStackEntry navBackStackEntry = (navigation.NavBackStackEntry) obj2;
        final Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when a slot has never stored anything, so the
        // first composition always creates the callback.
        Marker marker = ComposerCompanion.Empty;
        switch (this.caseIndex) {
            case 0:
                // The non-null checks run before any composer call, so a null scope or entry
                // throws without opening a group.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                MailViewModel mailViewModel = this.activity.getViewModel();
                // Each callback is remembered inside its own replace group, which is opened, read
                // and closed before the next one starts, so the groups keep a fixed order across
                // recompositions.
                composer.startReplaceGroup(-289589840);
                // The bitwise | runs every changed check on each pass instead of stopping at the
                // first true one, so each captured input is compared every time.
                boolean openMessageChanged = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
                Object openMessageValue = composer.rememberedValue();
                // The callback is rebuilt only when a captured input changed or nothing is stored
                // yet. Otherwise the stored instance is reused, so the screen receives the same
                // callback object across recompositions.
                if (openMessageChanged || openMessageValue == marker) {
                    // Opening a message goes through NavigationLambda case 1, which routes to
                    // draft/ or message/ depending on the current folder.
                    openMessageValue = new NavigationLambda(this.activity, this.navController, 1);
                    composer.updateRememberedValue(openMessageValue);
                }
                callbacks.OneArgFunction openEmail = (callbacks.OneArgFunction) openMessageValue;
                // end(false) closes the group opened just above; each start must be paired with
                // exactly one end before the next group starts.
                composer.end(false);
                composer.startReplaceGroup(-289585060);
                boolean newMessageChanged = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
                Object newMessageValue = composer.rememberedValue();
                if (newMessageChanged || newMessageValue == marker) {
                    // New message uses ActionLambda case 0, which prepares compose in "new" mode
                    // and then navigates.
                    newMessageValue = new ActionLambda(this.activity, 0, this.navController);
                    composer.updateRememberedValue(newMessageValue);
                }
                ClickAction newMessage = (ClickAction) newMessageValue;
                composer.end(false);
                composer.startReplaceGroup(-289581889);
                // These NavigateAction callbacks capture only the nav controller, so the activity
                // is not part of their change check.
                boolean settingsChanged = composer.changedInstance(this.navController);
                Object settingsValue = composer.rememberedValue();
                if (settingsChanged || settingsValue == marker) {
                    // NavigateAction cases 0 to 3 push settings, news, chat and setup
                    // respectively.
                    settingsValue = new NavigateAction(this.navController, 0);
                    composer.updateRememberedValue(settingsValue);
                }
                ClickAction openSettings = (ClickAction) settingsValue;
                composer.end(false);
                composer.startReplaceGroup(-289579749);
                boolean newsChanged = composer.changedInstance(this.navController);
                Object newsValue = composer.rememberedValue();
                if (newsChanged || newsValue == marker) {
                    newsValue = new NavigateAction(this.navController, 1);
                    composer.updateRememberedValue(newsValue);
                }
                ClickAction openNews = (ClickAction) newsValue;
                composer.end(false);
                composer.startReplaceGroup(-289578629);
                boolean chatChanged = composer.changedInstance(this.navController);
                Object chatValue = composer.rememberedValue();
                if (chatChanged || chatValue == marker) {
                    chatValue = new NavigateAction(this.navController, 2);
                    composer.updateRememberedValue(chatValue);
                }
                ClickAction openChat = (ClickAction) chatValue;
                composer.end(false);
                composer.startReplaceGroup(-289577476);
                boolean setupChanged = composer.changedInstance(this.navController);
                Object setupValue = composer.rememberedValue();
                if (setupChanged || setupValue == marker) {
                    setupValue = new NavigateAction(this.navController, 3);
                    composer.updateRememberedValue(setupValue);
                }
                ClickAction openSetup = (ClickAction) setupValue;
                composer.end(false);
                app.compose.MailScreensKt.MailScreen(mailViewModel, openEmail, newMessage, openSettings, openNews, openChat, openSetup, composer, 0);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                // A missing bundle or id leaves this branch without emitting anything, so the
                // route draws nothing instead of throwing.
                BaseBundle bundle = navBackStackEntry.getArguments();
                if (bundle != null) {
                    // getString returns null when the key is absent, which is treated the same as
                    // a missing bundle.
                    String id = bundle.getString("id");
                    if (id != null) {
                        composer.startReplaceGroup(-289567886);
                        // changed(id) compares the string by equality, while changedInstance
                        // compares the activity by identity; either difference rebuilds the
                        // loader.
                        boolean loadChanged = composer.changedInstance(this.activity) | composer.changed(id);
                        Object loadValue = composer.rememberedValue();
                        if (loadChanged || loadValue == marker) {
                            loadValue = new LoadMessageCoroutine(this.activity, id, null);
                            composer.updateRememberedValue(loadValue);
                        }
                        Function2 function2 = (Function2) loadValue;
                        composer.end(false);
                        // The effect is keyed on id, so it starts on first composition and
                        // restarts, cancelling the running one, only when the id differs.
                        runtime.EffectsKt.launchedEffect(composer, id, function2);
                        // This is read after the load effect is registered. Whatever the view
                        // model holds at this moment, possibly an earlier message, is captured by
                        // the next coroutine.
                        final EmailFull openMessage = this.activity.getViewModel().getCurrentMessage();
                        composer.startReplaceGroup(-289564532);
                        // Four inputs feed this check, and the effect below is keyed on
                        // openMessage, so a different current-message object both rebuilds and
                        // relaunches the draft coroutine.
                        boolean openChanged = composer.changedInstance(openMessage) | composer.changed(id) | composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
                        Object openValue = composer.rememberedValue();
                        if (openChanged || openValue == marker) {
                            openValue = new EditDraftCoroutine(openMessage, id, this.activity, this.navController, null);
                            composer.updateRememberedValue(openValue);
                        }
                        Function2 function22 = (Function2) openValue;
                        composer.end(false);
                        runtime.EffectsKt.launchedEffect(composer, openMessage, function22);
                        // While the effects run, the route itself draws only a full-size box
                        // filled with the brand primary colour.
                        layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, ThemeColors.brandPrimary, graphics.Shapes.rectangle), composer, 6);
                        break;
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                MailViewModel newsViewModel = this.activity.getViewModel();
                composer.startReplaceGroup(-289552391);
                boolean newsBackChanged = composer.changedInstance(this.navController);
                Object newsBackValue = composer.rememberedValue();
                if (newsBackChanged || newsBackValue == marker) {
                    // News, chat, setup and compose differ only in the screen they call and in the
                    // NavigateAction case used for back (4, 5, 6 and 8), all of which pop the back
                    // stack.
                    newsBackValue = new NavigateAction(this.navController, 4);
                    composer.updateRememberedValue(newsBackValue);
                }
                ClickAction newsBack = (ClickAction) newsBackValue;
                composer.end(false);
                app.mail.ui.AccountScreens.NewsScreen(newsViewModel, newsBack, composer, 0);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                MailViewModel chatViewModel = this.activity.getViewModel();
                composer.startReplaceGroup(-289549479);
                boolean chatBackChanged = composer.changedInstance(this.navController);
                Object chatBackValue = composer.rememberedValue();
                if (chatBackChanged || chatBackValue == marker) {
                    chatBackValue = new NavigateAction(this.navController, 5);
                    composer.updateRememberedValue(chatBackValue);
                }
                ClickAction chatBack = (ClickAction) chatBackValue;
                composer.end(false);
                app.mail.ui.AccountScreens.ChatScreen(chatViewModel, chatBack, composer, 0);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                MailViewModel setupViewModel = this.activity.getViewModel();
                composer.startReplaceGroup(-289546375);
                boolean setupBackChanged = composer.changedInstance(this.navController);
                Object setupBackValue = composer.rememberedValue();
                if (setupBackChanged || setupBackValue == marker) {
                    setupBackValue = new NavigateAction(this.navController, 6);
                    composer.updateRememberedValue(setupBackValue);
                }
                ClickAction setupBack = (ClickAction) setupBackValue;
                composer.end(false);
                app.mail.ui.AccountScreens.MailSettingsScreen(setupViewModel, setupBack, composer, 0);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                BaseBundle bundle2 = navBackStackEntry.getArguments();
                if (bundle2 != null) {
                    // This uses the same id lookup as the draft route; without an id, nothing is
                    // drawn.
                    String id = bundle2.getString("id");
                    if (id != null) {
                        MailViewModel messageViewModel = this.activity.getViewModel();
                        composer.startReplaceGroup(-289539143);
                        boolean messageBackChanged = composer.changedInstance(this.navController);
                        Object messageBackValue = composer.rememberedValue();
                        if (messageBackChanged || messageBackValue == marker) {
                            // Case 7 falls to NavigateAction's default and pops the back stack.
                            messageBackValue = new NavigateAction(this.navController, 7);
                            composer.updateRememberedValue(messageBackValue);
                        }
                        ClickAction messageBack = (ClickAction) messageBackValue;
                        composer.end(false);
                        composer.startReplaceGroup(-289537112);
                        boolean replyChanged = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
                        Object replyValue = composer.rememberedValue();
                        if (replyChanged || replyValue == marker) {
                            // Reply-style actions go through NavigationLambda's default branch,
                            // which prepares compose with the given mode and the current message
                            // before navigating.
                            replyValue = new NavigationLambda(this.activity, this.navController, 2);
                            composer.updateRememberedValue(replyValue);
                        }
                        callbacks.OneArgFunction reply = (callbacks.OneArgFunction) replyValue;
                        composer.end(false);
                        app.mail.ui2.MailHelpers.MessageScreen(messageViewModel, id, messageBack, reply, composer, 0);
                        break;
                    }
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                MailViewModel composeViewModel = this.activity.getViewModel();
                composer.startReplaceGroup(-289531879);
                boolean composeBackChanged = composer.changedInstance(this.navController);
                Object composeBackValue = composer.rememberedValue();
                if (composeBackChanged || composeBackValue == marker) {
                    composeBackValue = new NavigateAction(this.navController, 8);
                    composer.updateRememberedValue(composeBackValue);
                }
                ClickAction composeBack = (ClickAction) composeBackValue;
                composer.end(false);
                notifications.NotificationsKt.ComposeScreen(composeViewModel, composeBack, composer, 0);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                MailViewModel settingsViewModel = this.activity.getViewModel();
                composer.startReplaceGroup(-289527943);
                boolean settingsBackChanged = composer.changedInstance(this.navController);
                Object settingsBackValue = composer.rememberedValue();
                if (settingsBackChanged || settingsBackValue == marker) {
                    // Back from settings is case 9, which is also a pop.
                    settingsBackValue = new NavigateAction(this.navController, 9);
                    composer.updateRememberedValue(settingsBackValue);
                }
                ClickAction settingsBack = (ClickAction) settingsBackValue;
                composer.end(false);
                composer.startReplaceGroup(-289526471);
                boolean notifyChanged = composer.changedInstance(this.activity);
                Object notifyValue = composer.rememberedValue();
                if (notifyChanged || notifyValue == marker) {
                    // The notification switch callback captures only the activity, so only a
                    // change of activity rebuilds it.
                    notifyValue = new NotifySwitchLambda(0, this.activity);
                    composer.updateRememberedValue(notifyValue);
                }
                callbacks.OneArgFunction onNotifyChanged = (callbacks.OneArgFunction) notifyValue;
                composer.end(false);
                notifications.NotificationsKt.SettingsScreen(settingsViewModel, settingsBack, onNotifyChanged, composer, 0);
                return unit;
        }
        // The id routes reach this after break, including when the id is missing.
        return unit;
    }
}
