package E2;

/** Stand-in for Kotlin's StringsKt (a readable name beside E2.n_2): same members as E2.n_2. */
public final class StringsKt extends n_2 {
    private StringsKt() {
    }
}
