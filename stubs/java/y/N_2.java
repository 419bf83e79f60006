package y;

/**
 * Stand-in for Compose's KeyboardActionScope (obfuscated name): what a keyboard action lambda gets.
 * SCOPE is the one object a text field stand-in passes when it runs the action.
 */
public interface N_2 {
    N_2 SCOPE = androidx.compose.foundation.text.KeyboardActionScope.INSTANCE;
}
