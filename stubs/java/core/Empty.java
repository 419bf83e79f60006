package core;

/** Stand-in for kotlin.Unit (a made-up name): INSTANCE is the real kotlin.Unit.INSTANCE. */
public final class Empty {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Empty() {
    }
}
