package k2;

/** Stand-in for Kotlin's IntIterator (obfuscated name): an iterator over ints whose a is nextInt. */
public abstract class A_2 implements java.util.Iterator<Integer> {
    public abstract int a();

    @Override
    public final Integer next() {
        return a();
    }
}
