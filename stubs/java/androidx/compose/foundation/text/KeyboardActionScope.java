package androidx.compose.foundation.text;

/** Stand-in for Compose's KeyboardActionScope: the receiver of keyboard actions; INSTANCE is the one value,
 * also under its obfuscated name y.N_2. */
public interface KeyboardActionScope extends y.N_2 {
    KeyboardActionScope INSTANCE = new KeyboardActionScope() {
    };
}
