package app.mail.ui;

/**
 * A drawer item's click wrapper: closes the drawer (CloseDrawerJob on the screen's scope), then
 * runs the item's action.
 */
public final class CloseDrawerThen implements fn.OneArgFunction {
    public final K2.c_2 scope;
    public final H.u0_2 drawerState;

    public CloseDrawerThen(K2.c_2 scope, H.u0_2 drawerState) {
        this.scope = scope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object j(Object action) {
        F2.z_2.r(this.scope, null, null, new CloseDrawerJob(this.drawerState, null), 3);
        ((v2.a_2) action).a();
        return j2.o_2.a;
    }
}
