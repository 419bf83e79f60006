/*
 * Forwards each call unchanged to kotlin.jvm.internal.Intrinsics.
 */
package w2;

/** Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated name): a areEqual, f checkNotNullParameter, e checkNotNullExpressionValue. */
public final class i_2 {
    private i_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
