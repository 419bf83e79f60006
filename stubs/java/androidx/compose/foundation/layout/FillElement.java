package androidx.compose.foundation.layout;

/** Stand-in for Compose's FillElement (fillMaxSize and the like): a modifier that carries nothing. */
public final class FillElement extends X.n_2 {
    public FillElement() {
        super(java.util.Collections.emptyList());
    }
}
