package app.mail.ui;

/** Click action that does nothing: the setup screen's instruction cards that have no button. */
public final class NoOpAction implements v2.a_2 {
    @Override
    public final Object invoke() {
        return j2.o_2.a;
    }
}
