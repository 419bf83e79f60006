package H;

import host.Node;
import kotlin.jvm.functions.Function1;
import material.Slots;

/**
 * Stand-in for Material 3's OutlinedTextField (obfuscated name): a field node with the value, the
 * change callback and the keyboard action; label, placeholder, icons and supporting text are
 * composed inside it (so the field can be found by them).
 */
public final class E1_2 {
    private E1_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     *  leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
     *  keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed,
     *  changed1, changed2, defaults). */
    @SuppressWarnings("unchecked")
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, K2_2 colors, L.p_2 composer, int changed, int changed1, int changed2, int defaults) {
        Node n = composer.open(new Node("field"));
        n.value = value;
        n.enabled = enabled || Slots.byDefault(defaults, 3);
        if (!readOnly) n.onValueChange = (Function1<Object, ?>) onValueChange;
        if (keyboardActions instanceof keyboard.KeyboardCallbacks k) n.onAction = k.action();
        n.mod(modifier);
        Slots.call(label, composer);
        Slots.call(placeholder, composer);
        Slots.call(leadingIcon, composer);
        Slots.call(prefix, composer);
        Slots.call(suffix, composer);
        Slots.call(trailingIcon, composer);
        Slots.call(supportingText, composer);
        composer.p(true);
    }
}
