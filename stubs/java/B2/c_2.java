package B2;

/** Stand-in for Kotlin's IntProgressionIterator (obfuscated name): counts up to last; c is hasNext. */
public final class c_2 extends k2.A_2 {
    private final int last;
    private int next;
    public boolean c;

    public c_2(int first, int last) {
        this.last = last;
        this.next = first;
        this.c = first <= last;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public int a() {
        if (!c) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            c = false;
        } else {
            next++;
        }
        return value;
    }
}
