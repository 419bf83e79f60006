/*
 * Acts as a one-argument Kotlin function whose argument type depends on kind; the activity and
 * controller captured at construction are shared by every branch. Kind 0 receives the x_2 builder
 * and registers each route string with k1.i_2.d, pairing it with content wrapped in T.a_2. Kinds 1
 * and 2 are callbacks that NavHostDestinations caches for the mail list and the message screen.
 * Every branch returns Unit.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.Folder;
import model.MessageItem;

import r1.x_2;
import r1.z_2;

import ru.renvirel.mail.MainActivity;

// kind 0 builds the navigation graph, 1 opens a message or draft, 2 starts composing in a given mode.
public final class NavGraphContent implements Function1 {
    public final int kind;
    public final MainActivity $activity;
    public final z_2 $navController;

    public NavGraphContent(MainActivity mainActivity, z_2 navController, int kind) {
        this.kind = kind;
        this.$activity = mainActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        z_2 navController = this.$navController;
        MainActivity mainActivity = this.$activity;
        switch (this.kind) {
            case 0:
                x_2 NavHost = (x_2) obj;
                Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                // Only "login" uses MainScreenContent. The following routes map in order to
                // NavHostDestinations kinds 0 through 7, so adding or reordering a route needs the
                // matching case there. The {id} placeholders are read back as the "id" argument by
                // kinds 1 and 5.
                k1.i_2.d(NavHost, "login", new T.a_2(2034885169, new MainScreenContent(mainActivity), true));
                k1.i_2.d(NavHost, "mail", new T.a_2(-1449737368, new NavHostDestinations(mainActivity, navController, 0), true));
                k1.i_2.d(NavHost, "draft/{id}", new T.a_2(-1273409111, new NavHostDestinations(mainActivity, navController, 1), true));
                k1.i_2.d(NavHost, "news", new T.a_2(-1097080854, new NavHostDestinations(mainActivity, navController, 2), true));
                k1.i_2.d(NavHost, "chat", new T.a_2(-920752597, new NavHostDestinations(mainActivity, navController, 3), true));
                k1.i_2.d(NavHost, "setup", new T.a_2(-744424340, new NavHostDestinations(mainActivity, navController, 4), true));
                k1.i_2.d(NavHost, "message/{id}", new T.a_2(-568096083, new NavHostDestinations(mainActivity, navController, 5), true));
                k1.i_2.d(NavHost, "compose", new T.a_2(-391767826, new NavHostDestinations(mainActivity, navController, 6), true));
                k1.i_2.d(NavHost, "settings", new T.a_2(-215439569, new NavHostDestinations(mainActivity, navController, 7), true));
                return unit;
            case 1:
                MessageItem e = (MessageItem) obj;
                Intrinsics.checkNotNullParameter(e, "e");
                Folder folder = mainActivity.viewModel().folder();
                // Messages in the drafts folder open in the draft editor.
                z_2.l(navController, (Intrinsics.areEqual(folder != null ? folder.id : null, "drafts") ? "draft/" : "message/").concat(e.id), null, 6);
                return unit;
            default:
                // Kind 2 and any other unhandled kind land here. The argument must be a non-null
                // mode string; it is passed with the current sync settings before "compose" is
                // requested.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "mode");
                mainActivity.viewModel().startCompose(it, mainActivity.viewModel().syncSettings());
                z_2.l(navController, "compose", null, 6);
                return unit;
        }
    }
}
