package functions;

/** Stand-in for Kotlin's Function0 (a made-up name whose invoke is called run): same type as v2.a_2. */
public interface Function0Action extends fn.ClickAction {
    default Object run() {
        return a();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
