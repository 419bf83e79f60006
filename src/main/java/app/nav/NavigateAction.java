/*
 * Zero-argument callback whose route, or back request, is fixed by kind at construction;
 * NavHostDestinations builds and caches one per screen.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r1.z_2;

// kinds 0-3 open a screen, every other kind goes back.
public final class NavigateAction implements Function0 {
    public final int kind;
    public final z_2 $navController;

    public NavigateAction(z_2 navController, int kind) {
        this.kind = kind;
        this.$navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                z_2.l(this.$navController, "settings", null, 6);
                break;
            case 1:
                z_2.l(this.$navController, "news", null, 6);
                break;
            case 2:
                z_2.l(this.$navController, "chat", null, 6);
                break;
            case 3:
                z_2.l(this.$navController, "setup", null, 6);
                break;
            default:
                // Kinds 4 through 9, used by NavHostDestinations for its back callbacks, all reach
                // this branch and call m on the controller, as does any other unlisted number.
                this.$navController.m();
                break;
        }
        return Unit.INSTANCE;
    }
}
