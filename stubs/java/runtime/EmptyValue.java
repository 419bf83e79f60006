package runtime;

/** Stand-in for the type of Compose's Composer.Empty (a made-up name): implemented by runtime.Marker. */
public interface EmptyValue {
}
