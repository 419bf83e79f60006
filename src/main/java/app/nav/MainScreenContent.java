/*
 * Four-argument content function that casts its scope, entry and composer arguments and rejects a
 * null scope or entry through Intrinsics. It then passes the activity's view model and the
 * composer to G1.v_2.e, with 0 as the last argument.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import ru.renvirel.mail.MainActivity;

// Content of the "login" destination.
public final class MainScreenContent implements Function4 {
    public final MainActivity $activity;

    public MainScreenContent(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        m.h_2 composable = (m.h_2) scopeArg;
        r1.h_2 it = (r1.h_2) entryArg;
        L.p_2 composer = (L.p_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        G1.v_2.e(this.$activity.viewModel(), composer, 0);
        return Unit.INSTANCE;
    }
}
