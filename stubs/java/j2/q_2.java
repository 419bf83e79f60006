package j2;

/** Stand-in for kotlin.Unit (obfuscated name): a is the real kotlin.Unit.INSTANCE. */
public final class q_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private q_2() {
    }
}
