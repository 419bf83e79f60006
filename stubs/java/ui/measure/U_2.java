package ui.measure;

/** Stand-in for Compose's RowScope (obfuscated name): an alias of s.U_2. */
public interface U_2 extends s.U_2 {
    /** weight: layout only, so the empty modifier. */
    static X.n_2 a() {
        return X.n_2.a;
    }
}
