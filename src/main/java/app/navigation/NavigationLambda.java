/*
 * One-argument callback whose caseIndex decides what the argument is. Case 0 receives the NavHost
 * graph builder and registers every route, case 1 receives a clicked email summary and opens it,
 * and any other value receives a compose mode string. All three branches use the captured
 * activity's view model or nav controller and return Unit. A wrong argument type fails with
 * ClassCastException, and a null one fails the non-null check.
 */
package app.navigation;

import app.jmap.EmailSummary;
import app.jmap.Mailbox;

import callbacks.OneArgFunction;

import navigation.NavGraphBuilderKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambda;

import navigation.NavController;
import navigation.NavGraphBuilder;

import ru.renvirel.mail.MainActivity;

public final class NavigationLambda implements OneArgFunction {
    public final int caseIndex;
    public final MainActivity activity;
    public final NavController navController;

    public NavigationLambda(MainActivity mainActivity, NavController navController, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final NavController navController = this.navController;
        final MainActivity mainActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                MainComposable mainComposable = new MainComposable(mainActivity);
                // Each route is registered with a ComposableLambda wrapping its content. The route
                // strings here must match those navigated to elsewhere, such as "compose" and the
                // "message/" and "draft/" prefixes.
                NavGraphBuilderKt.composable(navGraphBuilder, "login", new ComposableLambda(2034885169, mainComposable, true));
                // The NavGraphComposables index decides which screen a route shows, so these pairs
                // must stay aligned with its switch.
                NavGraphComposables navGraphComposables = new NavGraphComposables(mainActivity, navController, 0);
                NavGraphBuilderKt.composable(navGraphBuilder, "mail", new ComposableLambda(-1449737368, navGraphComposables, true));
                NavGraphComposables navGraphComposables2 = new NavGraphComposables(mainActivity, navController, 1);
                // The {id} placeholder is what NavGraphComposables reads back as the "id"
                // argument.
                NavGraphBuilderKt.composable(navGraphBuilder, "draft/{id}", new ComposableLambda(-1273409111, navGraphComposables2, true));
                NavGraphComposables navGraphComposables3 = new NavGraphComposables(mainActivity, navController, 2);
                NavGraphBuilderKt.composable(navGraphBuilder, "news", new ComposableLambda(-1097080854, navGraphComposables3, true));
                NavGraphComposables navGraphComposables4 = new NavGraphComposables(mainActivity, navController, 3);
                NavGraphBuilderKt.composable(navGraphBuilder, "chat", new ComposableLambda(-920752597, navGraphComposables4, true));
                NavGraphComposables navGraphComposables5 = new NavGraphComposables(mainActivity, navController, 4);
                NavGraphBuilderKt.composable(navGraphBuilder, "setup", new ComposableLambda(-744424340, navGraphComposables5, true));
                NavGraphComposables navGraphComposables6 = new NavGraphComposables(mainActivity, navController, 5);
                NavGraphBuilderKt.composable(navGraphBuilder, "message/{id}", new ComposableLambda(-568096083, navGraphComposables6, true));
                NavGraphComposables navGraphComposables7 = new NavGraphComposables(mainActivity, navController, 6);
                NavGraphBuilderKt.composable(navGraphBuilder, "compose", new ComposableLambda(-391767826, navGraphComposables7, true));
                NavGraphComposables navGraphComposables8 = new NavGraphComposables(mainActivity, navController, 7);
                NavGraphBuilderKt.composable(navGraphBuilder, "settings", new ComposableLambda(-215439569, navGraphComposables8, true));
                break;
            case 1:
                final EmailSummary emailSummary = (EmailSummary) obj;
                Intrinsics.checkNotNullParameter(emailSummary, "e");
                Mailbox mailbox = mainActivity.getViewModel().getCurrentFolder();
                // A null folder or role counts as not drafts. For example, id "abc" opens
                // "draft/abc" in the drafts folder and "message/abc" anywhere else.
                boolean isDrafts = Intrinsics.areEqual(mailbox != null ? mailbox.role : null, "drafts");
                NavController.navigate(navController, (isDrafts ? "draft/" : "message/").concat(emailSummary.id), null, 6);
                break;
            default:
                final String mode = (String) obj;
                Intrinsics.checkNotNullParameter(mode, "mode");
                // The current message is read at click time and passed along with the mode before
                // navigating to compose.
                mainActivity.getViewModel().prepareCompose(mode, mainActivity.getViewModel().getCurrentMessage());
                NavController.navigate(navController, "compose", null, 6);
                break;
        }
        return unit;
    }
}
