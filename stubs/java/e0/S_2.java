package e0;

/** Stand-in for Compose's SolidColor brush (obfuscated name). */
public class S_2 {
    public final long value;

    public S_2(long value) {
        this.value = value;
    }
}
