package app.mail.ui;

/**
 * Static slot bodies of the message top bar. The subject heads the message body, so the bar's
 * title slot draws nothing.
 */
public final class TopBarLambdas implements v2.e_2 {
    public static final T.a_2 titleContent = new T.a_2(-1406384532, new TopBarLambdas(), false);

    @Override
    public final Object i(Object c, Object f) {
        L.p_2 composer = (L.p_2) c;
        if ((((Number) f).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        }
        return j2.o_2.a;
    }
}
