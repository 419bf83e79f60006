/*
 * A single ClickAction type for simple navigation. caseIndex 0 to 3 push settings, news, chat or
 * setup, and every other value pops the back stack, which is how the back buttons built with 4 to
 * 9 work. It always returns Unit.
 */
package app.navigation;

import callbacks.ClickAction;

import kotlin.Unit;

import navigation.NavController;

public final class NavigateAction implements ClickAction {
    public final int caseIndex;
    public final NavController navController;

    public NavigateAction(NavController navController, int i) {
        this.caseIndex = i;
        this.navController = navController;
    }

    @Override // callbacks.ClickAction
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                NavController.navigate(this.navController, "settings", null, 6);
                break;
            case 1:
                NavController.navigate(this.navController, "news", null, 6);
                break;
            case 2:
                NavController.navigate(this.navController, "chat", null, 6);
                break;
            case 3:
                NavController.navigate(this.navController, "setup", null, 6);
                break;
            default:
                // popBackStack's result is ignored, so a click with nothing left to pop still
                // returns Unit.
                this.navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
