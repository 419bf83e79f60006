package app.mail.ui;

/**
 * Blocks of the compose form that act on one remembered flag. Kind 0 is the block after the "To"
 * field: the text button "Копия" that shows or hides the copy and blind-copy fields.
 */
public final class ComposeBlockLambda implements v2.e_2 {
    public final L.c0_2 state;
    public final int kind;

    public ComposeBlockLambda(L.c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.R(-1470384527);
            boolean stateChanged = composer.f(this.state);
            Object toggle = composer.G();
            // BooleanSetter kind 7 writes the negation of the flag.
            if (stateChanged || toggle == L.l_2.a) {
                toggle = new BooleanSetter(this.state, 7);
                composer.b0(toggle);
            }
            composer.p(false);
            H.N1_2.i((v2.a_2) toggle, null, false, null, null, null, null, null, null, ComposableSingletons.RestoreBlock,
                    composer, 805306368, 510);
        }
        return j2.o_2.a;
    }
}
