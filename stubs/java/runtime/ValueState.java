package runtime;

/** Stand-in for Compose's State (a made-up name): same type as L.W0_2. */
public interface ValueState extends L.W0_2 {
}
