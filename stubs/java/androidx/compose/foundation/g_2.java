package androidx.compose.foundation;

/** Stand-in for Compose's ScrollingLayoutElement (obfuscated name): scrolling is not modelled. */
public final class g_2 {
    public final Object state;

    public g_2(Object state, boolean reverse, Object flingBehavior, boolean vertical, boolean overscroll) {
        this.state = state;
    }
}
