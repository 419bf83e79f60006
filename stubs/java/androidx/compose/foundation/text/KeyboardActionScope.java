package androidx.compose.foundation.text;

/** Stand-in for Compose's KeyboardActionScope: the receiver of keyboard actions; INSTANCE is the one value. */
public interface KeyboardActionScope {
    KeyboardActionScope INSTANCE = new KeyboardActionScope() {
    };
}
