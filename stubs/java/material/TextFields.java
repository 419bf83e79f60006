/*
 * Passes every textField argument, in the same order, straight to H.E1_2.a, and adds no checks of
 * its own.
 */
package material;

/** Stand-in for Material 3's TextField under a made-up name: as H.E1_2.a. */
public final class TextFields {
    private TextFields() {
    }

    /** textField, with OutlinedTextField's parameters. */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, H.K2_2 colors, L.p_2 composer,
            int changed, int changed1, int changed2, int defaults) {
        H.E1_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed,
                changed1, changed2, defaults);
    }
}
