package K0;

import java.util.List;

/** Stand-in for Compose's FontFamily built from a list of fonts (obfuscated name). */
public final class q_2 {
    public final List<?> fonts;

    public q_2(List<?> fonts) {
        this.fonts = fonts;
    }
}
