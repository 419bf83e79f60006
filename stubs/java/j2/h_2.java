package j2;

/** Stand-in for kotlin.Pair (obfuscated name): same type as j2.Pair. */
public class h_2 extends Pair {
    public h_2(Object first, Object second) {
        super(first, second);
    }
}
