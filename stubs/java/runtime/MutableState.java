package runtime;

/** Stand-in for Compose's MutableState (a made-up name): same type as L.c0_2. */
public interface MutableState extends L.c0_2 {
}
