package s;

/** Stand-in for Compose's rowMeasurePolicy (obfuscated name): returns the plain policy value. */
public final class S_2 {
    private S_2() {
    }

    public static ui.measure.RowColumnPolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return ui.measure.RowColumnPolicy.INSTANCE;
    }
}
