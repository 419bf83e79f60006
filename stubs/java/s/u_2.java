package s;

/** Stand-in for Compose's columnMeasurePolicy (obfuscated name): returns the plain policy value. */
public final class u_2 {
    private u_2() {
    }

    public static ui.measure.RowColumnPolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return ui.measure.RowColumnPolicy.INSTANCE;
    }
}
