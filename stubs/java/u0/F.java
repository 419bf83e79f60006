package u0;

/** Stand-in for Compose's MeasurePolicy (obfuscated name): layout is not done, so it has no members. */
public interface F {
}
