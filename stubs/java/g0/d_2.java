package g0;

/** Stand-in for Compose's DrawScope (obfuscated name): drawing does nothing here. */
public interface d_2 {
    /** drawRect(brush, ...) */
    static void q0(d_2 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
    }

    /** drawRect(color, ...) */
    static void A(float alpha, int mask, long color, long topLeft, d_2 scope) {
    }
}
