package keyboard;

/** Stand-in for Compose's KeyboardOptions (readable name): plain values. */
public final class KeyboardSettings {
    public final int keyboardType;
    public final int imeAction;

    public KeyboardSettings(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
