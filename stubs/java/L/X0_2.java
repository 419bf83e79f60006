package L;

import java.util.function.Supplier;

/**
 * Stand-in for Compose's ProvidableCompositionLocal (obfuscated name): a key for the composer's
 * consume/provide, with the default value used when nothing provides one. Make one with
 * {@code new L.X0_2(() -> defaultValue)}.
 */
public class X0_2 implements runtime.CompositionLocalKey {
    private final Supplier<Object> defaultFactory;

    public X0_2(Supplier<Object> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue() {
        return defaultFactory.get();
    }
}
