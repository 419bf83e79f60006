package j2;

/** Stand-in for kotlin.Unit (a readable name): INSTANCE is the real kotlin.Unit.INSTANCE. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
