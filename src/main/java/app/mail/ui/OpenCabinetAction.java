/*
 * A no-argument action that opens one fixed address through uriHandler.a; every kind passes the
 * same address, so kind changes nothing.
 */
package app.mail.ui;

public final class OpenCabinetAction implements v2.a_2 {
    public final int kind;
    public final x0.Z_2 uriHandler;

    public OpenCabinetAction(x0.Z_2 uriHandler, int kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    @Override
    public final java.lang.Object a() {
        // Any kind other than 0 or 1 takes the default branch, with the same result.
        switch (this.kind) {
            case 0:
                this.uriHandler.a("https://portal.example/kabinet/");
                break;
            case 1:
                this.uriHandler.a("https://portal.example/kabinet/");
                break;
            default:
                this.uriHandler.a("https://portal.example/kabinet/");
                break;
        }
        return j2.o_2.a;
    }
}
