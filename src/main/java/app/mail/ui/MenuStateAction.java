package app.mail.ui;

/**
 * Opens or closes the message top bar's ⋮ menu: index 15 writes TRUE into the menu state, index 16
 * (and any other) writes FALSE.
 */
public final class MenuStateAction implements v2.a_2 {
    public final L.c0_2 $state;
    public final int index;

    public MenuStateAction(L.c0_2 state, int index) {
        this.index = index;
        this.$state = state;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 15:
                this.$state.setValue(Boolean.TRUE);
                return j2.o_2.a;
            default:
                this.$state.setValue(Boolean.FALSE);
                return j2.o_2.a;
        }
    }
}
