package androidx.compose.foundation.layout;

/** Stand-in for Compose's SizeKt (readable name): fillMaxSize as a modifier that carries nothing. */
public final class SizeKt {
    public static final FillElement FillWholeMaxSize = c_2.c;

    private SizeKt() {
    }
}
