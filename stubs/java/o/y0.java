package o;

/** Stand-in for Compose's ScrollState (obfuscated name): a scroll position nothing reads. */
public class y0 {
    public int value;

    public y0(int initial) {
        this.value = initial;
    }
}
