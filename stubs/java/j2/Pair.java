package j2;

/** Stand-in for kotlin.Pair (a readable name; the real one is final): two values, a first and b second. */
public class Pair {
    public final Object a;
    public final Object b;

    public Pair(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
