package textutil;

/** Stand-in for a compiled string concatenation (a made-up name): the prefix followed by the number. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int number, String prefix) {
        return prefix + number;
    }
}
