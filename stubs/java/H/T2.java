package H;

/** Stand-in for Material 3's TextField (obfuscated name): shown as the outlined one, H.E1_2.a. */
public final class T2 {
    private T2() {
    }

    /** TextField, with OutlinedTextField's parameters. */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, K2_2 colors, L.p_2 composer, int changed, int changed1, int changed2, int defaults) {
        // Gives the same field node as OutlinedTextField, so tests cannot tell filled and outlined
        // fields apart.
        E1_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed,
                changed1, changed2, defaults);
    }
}
