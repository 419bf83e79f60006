package t;

/** Stand-in for Compose's LazyItemScope (obfuscated name); the scope object is s.w_2.a. */
public interface c_2 {
}
