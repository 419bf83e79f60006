package s;

/** Stand-in for Compose's RowScope (obfuscated name); the scope object is s.w_2.a. */
public interface U_2 {
    /** weight: layout only, so the empty modifier. */
    static X.n_2 a() {
        return X.n_2.a;
    }
}
