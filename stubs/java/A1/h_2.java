package A1;

import java.util.List;

/** Stand-in for Compose's Shape (obfuscated name); i(colors) is Brush.verticalGradient. */
public interface h_2 {
    /** Brush.verticalGradient(colors) */
    static e0.D i(List<?> colors) {
        return new e0.D(colors, null, 0L, Long.MAX_VALUE, 0);
    }
}
