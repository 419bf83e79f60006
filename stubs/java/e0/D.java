package e0;

import java.util.List;

/** Stand-in for Compose's LinearGradient brush (obfuscated name): keeps its colours, stops, start, end and tile mode. */
public class D {
    public final List<?> colors;
    public final List<?> stops;
    public final long start;
    public final long end;
    public final int tileMode;

    public D(List<?> colors, List<?> stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
