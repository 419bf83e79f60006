package j2;

/** Stand-in for kotlin.Unit (obfuscated name): a is the real kotlin.Unit.INSTANCE. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
