package androidx.compose.foundation.layout;

/** Stand-in for Compose's BoxScope (obfuscated name); the scope object is s.w_2.a. */
public interface b_2 {
}
