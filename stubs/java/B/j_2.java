package B;

/** Stand-in for compiled string-concatenation helpers (obfuscated name). */
public final class j_2 {
    private j_2() {
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix + number */
    public static String f(int n, String prefix) {
        return prefix + n;
    }
}
