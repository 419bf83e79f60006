package s;

/** Stand-in for Compose's box measure policy helpers (obfuscated name): returns the plain policy value. */
public final class q_2 {
    private q_2() {
    }

    /** maybeCachedBoxMeasurePolicy */
    public static ui.measure.RowColumnPolicy e(Object alignment, boolean propagateMinConstraints) {
        return ui.measure.RowColumnPolicy.INSTANCE;
    }
}
