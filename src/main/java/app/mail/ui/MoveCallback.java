package app.mail.ui;

/** The done callback of a move from the list: nothing more to do (the move job updates the list). */
public final class MoveCallback implements v2.a_2 {
    @Override
    public final Object a() {
        return j2.o_2.a;
    }
}
