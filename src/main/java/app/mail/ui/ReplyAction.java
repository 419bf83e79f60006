/*
 * Sends a fixed command string to the listener, chosen by kind.
 */
package app.mail.ui;

public final class ReplyAction implements v2.a_2 {
    public final int kind;
    public final v2.c_2 listener;

    public ReplyAction(int kind, v2.c_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object a() {
        // Kind 0 sends "reply" and kind 1 sends "replyAll"; any other kind sends "forward".
        switch (this.kind) {
            case 0:
                this.listener.j("reply");
                return j2.o_2.a;
            case 1:
                this.listener.j("replyAll");
                return j2.o_2.a;
            default:
                this.listener.j("forward");
                return j2.o_2.a;
        }
    }
}
