/*
 * Content for the login route. Each time it is composed, it checks that the scope and back-stack
 * entry are non-null and then shows the login screen driven by the activity's view model,
 * returning Unit.
 */
package app.navigation;

import animation.AnimatedScope;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import login.LoginKt;

import navigation.NavBackStackEntry;

import ru.renvirel.mail.MainActivity;

import runtime.Composer;

public final class MainComposable implements Function4 {
    public final MainActivity activity;

    public MainComposable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope animatedScope = (AnimatedScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        LoginKt.LoginScreen(this.activity.getViewModel(), composer, 0);
        return Unit.INSTANCE;
    }
}
