package B2;

/** Stand-in for Kotlin's IntRange (obfuscated name): the ints from first to last, both included. */
public class b_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public b_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new c_2(first, last);
    }
}
