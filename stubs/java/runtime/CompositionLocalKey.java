package runtime;

/** Stand-in for Compose's CompositionLocal (a made-up name): a key the composer's consume looks up. */
public interface CompositionLocalKey extends L.p_2.Local {
}
