/*
 * Supplies the content for every route registered by NavGraphContent except "login";
 * NavGraphContent picks the kind for each route. Each case casts the four arguments, rejects a
 * null scope or entry, and fetches the view model from the activity. It then builds the callbacks
 * its screen needs through a cache step on the composer and calls the screen function with the
 * composer and 0. The callbacks are ActionRunner, NavigateAction and NavGraphContent instances
 * selected by their own kind, and route arguments come from the entry's bundle.
 */
package app.nav;

import android.os.BaseBundle;

import app.mail.ui2.MailHelpers;

import home.MailScreenHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import model.SyncSettings;

import r1.z_2;

import ru.renvirel.mail.MainActivity;

import screens.DraftSaver;

import app.mail.ui.AppTheme;
import ui.MailViewModel;
import ui.SimpleMessageScreens;

// Content of the NavHost destinations; kind selects the screen.
public final class NavHostDestinations implements Function4 {
    public final int kind;
    public final MainActivity $activity;
    public final z_2 $navController;

    public NavHostDestinations(MainActivity mainActivity, z_2 navController, int kind) {
        this.kind = kind;
        this.$activity = mainActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // empty holds the marker that G's result is compared against. A match means nothing is
        // stored in the slot yet, so a callback must be built.
        L.W_2 empty = L.l_2.a;
        z_2 navController = this.$navController;
        MainActivity mainActivity = this.$activity;
        switch (this.kind) {
            case 0:
                m.h_2 composable = (m.h_2) scopeArg;
                r1.h_2 it = (r1.h_2) entryArg;
                L.p_2 composer = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                MailViewModel mailViewModel = mainActivity.viewModel();
                // Cache step used for every callback here. Inside an R … p(false) bracket, h is
                // asked about each input the callback captures and G returns the stored value. A
                // new instance is built and stored with b0 only when an input changed or the
                // stored value is the empty marker; otherwise the same instance is handed to the
                // screen on every pass.
                composer.R(-289589840);
                // Using | rather than || calls h for both inputs on every pass, so the sequence of
                // calls stays the same whether or not the first input changed.
                boolean zChanged = composer.h(mainActivity) | composer.h(navController);
                Object rememberedOnFolder = composer.G();
                if (zChanged || rememberedOnFolder == empty) {
                    // NavGraphContent kind 1 takes a MessageItem and requests a draft or message
                    // route, depending on the current folder.
                    rememberedOnFolder = new NavGraphContent(mainActivity, navController, 1);
                    composer.b0(rememberedOnFolder);
                }
                Function1 onFolder = (Function1) rememberedOnFolder;
                // p(false) closes the bracket opened by R above. Every cached callback in this
                // file has its own R/p pair with a different number, and a new callback should
                // follow the same shape.
                composer.p(false);
                composer.R(-289585060);
                boolean zChanged2 = composer.h(mainActivity) | composer.h(navController);
                Object rememberedOnAction = composer.G();
                if (zChanged2 || rememberedOnAction == empty) {
                    // ActionRunner kind 0 starts a "new" compose and requests "compose".
                    rememberedOnAction = new ActionRunner(mainActivity, 0, navController);
                    composer.b0(rememberedOnAction);
                }
                Function0 onAction = (Function0) rememberedOnAction;
                composer.p(false);
                composer.R(-289581889);
                boolean zChanged3 = composer.h(navController);
                Object rememberedOnSettings = composer.G();
                if (zChanged3 || rememberedOnSettings == empty) {
                    // NavigateAction kinds 0 to 3 request "settings", "news", "chat" and "setup"
                    // respectively. These capture only the controller, so only the controller is
                    // checked with h.
                    rememberedOnSettings = new NavigateAction(navController, 0);
                    composer.b0(rememberedOnSettings);
                }
                Function0 onSettings = (Function0) rememberedOnSettings;
                composer.p(false);
                composer.R(-289579749);
                boolean zChanged4 = composer.h(navController);
                Object rememberedOnNews = composer.G();
                if (zChanged4 || rememberedOnNews == empty) {
                    rememberedOnNews = new NavigateAction(navController, 1);
                    composer.b0(rememberedOnNews);
                }
                Function0 onNews = (Function0) rememberedOnNews;
                composer.p(false);
                composer.R(-289578629);
                boolean zChanged5 = composer.h(navController);
                Object rememberedOnChat = composer.G();
                if (zChanged5 || rememberedOnChat == empty) {
                    rememberedOnChat = new NavigateAction(navController, 2);
                    composer.b0(rememberedOnChat);
                }
                Function0 onChat = (Function0) rememberedOnChat;
                composer.p(false);
                composer.R(-289577476);
                boolean zChanged6 = composer.h(navController);
                Object rememberedOnSetup = composer.G();
                if (zChanged6 || rememberedOnSetup == empty) {
                    rememberedOnSetup = new NavigateAction(navController, 3);
                    composer.b0(rememberedOnSetup);
                }
                Function0 onSetup = (Function0) rememberedOnSetup;
                composer.p(false);
                MailScreenHost.show(mailViewModel, onFolder, onAction, onSettings, onNews, onChat, onSetup, composer, 0);
                return unit;
            case 1:
                m.h_2 composable2 = (m.h_2) scopeArg;
                r1.h_2 entry = (r1.h_2) entryArg;
                L.p_2 composer2 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The id comes from the {id} placeholder of "draft/{id}". A missing bundle or id
                // renders nothing and starts neither effect.
                BaseBundle arguments = entry.g();
                String id = arguments != null ? arguments.getString("id") : null;
                if (id != null) {
                    composer2.R(-289567886);
                    // The draft effect is rebuilt when the activity or the id changes. It is
                    // passed to L.d_2.e with the id as its key, so opening another draft gives a
                    // new key.
                    boolean zChanged7 = composer2.h(mainActivity) | composer2.f(id);
                    Object rememberedDraftEffect = composer2.G();
                    if (zChanged7 || rememberedDraftEffect == empty) {
                        rememberedDraftEffect = new DraftLoader(mainActivity, id, null);
                        composer2.b0(rememberedDraftEffect);
                    }
                    Function2 draftEffect = (Function2) rememberedDraftEffect;
                    composer2.p(false);
                    L.d_2.e(composer2, id, draftEffect);
                    // syncSettings is read on every pass, so a different settings object gives
                    // both a new MessageLoader and a new effect key.
                    SyncSettings syncSettings = mainActivity.viewModel().syncSettings();
                    composer2.R(-289564532);
                    // This effect captures four inputs and is rebuilt if any of them changes, but
                    // it is passed to L.d_2.e keyed on syncSettings alone.
                    boolean zChanged8 = composer2.h(syncSettings) | composer2.f(id) | composer2.h(mainActivity) | composer2.h(navController);
                    Object rememberedMessageEffect = composer2.G();
                    if (zChanged8 || rememberedMessageEffect == empty) {
                        rememberedMessageEffect = new MessageLoader(syncSettings, id, mainActivity, navController, null);
                        composer2.b0(rememberedMessageEffect);
                    }
                    Function2 messageEffect = (Function2) rememberedMessageEffect;
                    composer2.p(false);
                    L.d_2.e(composer2, syncSettings, messageEffect);
                    // Blank full-size background while the draft is loading.
                    s.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, AppTheme.backgroundColor, e0.K_2.a_3), composer2, 0);
                }
                return unit;
            case 2:
                m.h_2 composable3 = (m.h_2) scopeArg;
                r1.h_2 it2 = (r1.h_2) entryArg;
                L.p_2 composer3 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The news, chat and setup screens (kinds 2 to 4) follow one pattern. Each has a
                // single back callback keyed on the controller, built from NavigateAction kinds 4,
                // 5 and 6, all of which call m.
                MailViewModel vm = mainActivity.viewModel();
                composer3.R(-289552391);
                boolean zChanged9 = composer3.h(navController);
                Object rememberedOnBack = composer3.G();
                if (zChanged9 || rememberedOnBack == empty) {
                    rememberedOnBack = new NavigateAction(navController, 4);
                    composer3.b0(rememberedOnBack);
                }
                Function0 onBack = (Function0) rememberedOnBack;
                composer3.p(false);
                SimpleMessageScreens.showNews(vm, onBack, composer3, 0);
                return unit;
            case 3:
                m.h_2 composable4 = (m.h_2) scopeArg;
                r1.h_2 it3 = (r1.h_2) entryArg;
                L.p_2 composer4 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable4, "$this$composable");
                Intrinsics.checkNotNullParameter(it3, "it");
                MailViewModel vm2 = mainActivity.viewModel();
                composer4.R(-289549479);
                boolean zChanged10 = composer4.h(navController);
                Object rememberedOnBack2 = composer4.G();
                if (zChanged10 || rememberedOnBack2 == empty) {
                    rememberedOnBack2 = new NavigateAction(navController, 5);
                    composer4.b0(rememberedOnBack2);
                }
                Function0 onBack2 = (Function0) rememberedOnBack2;
                composer4.p(false);
                SimpleMessageScreens.showChat(vm2, onBack2, composer4, 0);
                return unit;
            case 4:
                m.h_2 composable5 = (m.h_2) scopeArg;
                r1.h_2 it4 = (r1.h_2) entryArg;
                L.p_2 composer5 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable5, "$this$composable");
                Intrinsics.checkNotNullParameter(it4, "it");
                MailViewModel vm3 = mainActivity.viewModel();
                composer5.R(-289546375);
                boolean zChanged11 = composer5.h(navController);
                Object rememberedOnBack3 = composer5.G();
                if (zChanged11 || rememberedOnBack3 == empty) {
                    rememberedOnBack3 = new NavigateAction(navController, 6);
                    composer5.b0(rememberedOnBack3);
                }
                Function0 onBack3 = (Function0) rememberedOnBack3;
                composer5.p(false);
                SimpleMessageScreens.showSetup(vm3, onBack3, composer5, 0);
                return unit;
            case 5:
                m.h_2 composable6 = (m.h_2) scopeArg;
                r1.h_2 entry2 = (r1.h_2) entryArg;
                L.p_2 composer6 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable6, "$this$composable");
                Intrinsics.checkNotNullParameter(entry2, "entry");
                BaseBundle arguments2 = entry2.g();
                // The id comes from "message/{id}". Without it nothing is shown; with it, the
                // detail screen receives the id string unchanged.
                String id2 = arguments2 != null ? arguments2.getString("id") : null;
                if (id2 != null) {
                    MailViewModel viewModel = mainActivity.viewModel();
                    composer6.R(-289539143);
                    // The back callback here is NavigateAction kind 7, which reaches its default
                    // branch and calls m.
                    boolean zChanged12 = composer6.h(navController);
                    Object rememberedOnBack4 = composer6.G();
                    if (zChanged12 || rememberedOnBack4 == empty) {
                        rememberedOnBack4 = new NavigateAction(navController, 7);
                        composer6.b0(rememberedOnBack4);
                    }
                    Function0 onBack4 = (Function0) rememberedOnBack4;
                    composer6.p(false);
                    composer6.R(-289537112);
                    boolean zChanged13 = composer6.h(mainActivity) | composer6.h(navController);
                    Object rememberedOnOpenFolder = composer6.G();
                    if (zChanged13 || rememberedOnOpenFolder == empty) {
                        // The Function1 passed to MailDetailScreen is NavGraphContent kind 2. It
                        // takes a mode string, starts composing with the current sync settings and
                        // requests "compose", so it is keyed on both the activity and the
                        // controller.
                        rememberedOnOpenFolder = new NavGraphContent(mainActivity, navController, 2);
                        composer6.b0(rememberedOnOpenFolder);
                    }
                    Function1 onOpenFolder = (Function1) rememberedOnOpenFolder;
                    composer6.p(false);
                    MailHelpers.MailDetailScreen(viewModel, id2, onBack4, onOpenFolder, composer6, 0);
                }
                return unit;
            case 6:
                m.h_2 composable8 = (m.h_2) scopeArg;
                r1.h_2 it5 = (r1.h_2) entryArg;
                L.p_2 composer7 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable8, "$this$composable");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Kind 6 serves "compose". Its back callback is NavigateAction kind 8, which calls
                // m.
                MailViewModel mailViewModel2 = mainActivity.viewModel();
                composer7.R(-289531879);
                boolean zChanged14 = composer7.h(navController);
                Object rememberedOnBack5 = composer7.G();
                if (zChanged14 || rememberedOnBack5 == empty) {
                    rememberedOnBack5 = new NavigateAction(navController, 8);
                    composer7.b0(rememberedOnBack5);
                }
                Function0 onBack5 = (Function0) rememberedOnBack5;
                composer7.p(false);
                DraftSaver.Screen(mailViewModel2, onBack5, composer7, 0);
                return unit;
            default:
                m.h_2 composable7 = (m.h_2) scopeArg;
                r1.h_2 it6 = (r1.h_2) entryArg;
                L.p_2 composer8 = (L.p_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable7, "$this$composable");
                Intrinsics.checkNotNullParameter(it6, "it");
                // The default case serves "settings" as kind 7, and it is also what any unlisted
                // kind renders. Its back callback is NavigateAction kind 9.
                MailViewModel vm4 = mainActivity.viewModel();
                composer8.R(-289527943);
                boolean zChanged15 = composer8.h(navController);
                Object rememberedOnBack6 = composer8.G();
                if (zChanged15 || rememberedOnBack6 == empty) {
                    rememberedOnBack6 = new NavigateAction(navController, 9);
                    composer8.b0(rememberedOnBack6);
                }
                Function0 onBack6 = (Function0) rememberedOnBack6;
                composer8.p(false);
                composer8.R(-289526471);
                // FolderOpener is constructed from the activity alone, so only the activity is
                // checked before reusing the stored instance.
                boolean zChanged16 = composer8.h(mainActivity);
                Object rememberedFolderAction = composer8.G();
                if (zChanged16 || rememberedFolderAction == empty) {
                    rememberedFolderAction = new FolderOpener(0, mainActivity);
                    composer8.b0(rememberedFolderAction);
                }
                Function1 folderAction = (Function1) rememberedFolderAction;
                composer8.p(false);
                DraftSaver.SettingsScreen(vm4, onBack6, folderAction, composer8, 0);
                return unit;
        }
    }
}
