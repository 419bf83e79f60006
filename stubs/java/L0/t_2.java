package L0;

/** Stand-in for Compose's PasswordVisualTransformation (obfuscated name): a marker that the field hides its text. */
public class t_2 {
    public final char mask;

    public t_2() {
        this.mask = '\u2022';
    }
}
