/*
 * Builds the content of a single-line or multi-line text field for the composer: it assembles the
 * layout modifier, the error semantics, the cursor brush and the decoration box, then renders a
 * basic text field with them. The label, icons, prefix, suffix and supporting text are passed on
 * to the decoration box, while text input, keyboard settings and line limits go straight to the
 * basic field. When its inputs have not changed and the composer allows skipping, the body is
 * skipped.
 */
package app.ui.components;

import ui.LayoutModifier;
import ui.EmptyModifier;
import units.ScreenDensity;
import text.TextAppearance;
import input.KeyboardSettings;
import input.KeyboardHandlers;
import input.BasicField;
import transform.TextTransform;
import interaction.InteractionChannel;
import graphics.OutlineShape;
import graphics.FillBrush;
import kotlin.jvm.functions.Function2;
import functions.FolderAction;
import checks.ArityLambda;
import composable.ComposableBlock;
import composable.LambdaFactory;
import core.Empty;
import runtime.ComposeState;
import semantics.SemanticsModifiers;
import semantics.LabelSemantics;
import resources.Strings;
import resources.FieldSizes;

/**
 * Arity 2 matches the composer and changed-flags arguments that invoke receives.
 */
public final class TextFieldContent extends ArityLambda implements Function2 {
    public final LayoutModifier modifier; public final Function2 label; public final ScreenDensity density; public final boolean isError; public final FieldColors colors;
    public final String text; public final FolderAction onTextChange; public final boolean enabled, readOnly; public final TextAppearance textAppearance; public final KeyboardSettings keyboardSettings; public final KeyboardHandlers keyboardHandlers;
    public final boolean singleLine; public final int maxLines, minLines; public final TextTransform transform; public final InteractionChannel interactionSource;
    public final Function2 placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText; public final OutlineShape shape;

    public TextFieldContent(LayoutModifier modifier, Function2 label, ScreenDensity density, boolean isError, FieldColors colors, String text, FolderAction onTextChange, boolean enabled, boolean readOnly, TextAppearance textAppearance, KeyboardSettings keyboardSettings, KeyboardHandlers keyboardHandlers, boolean singleLine, int maxLines, int minLines, TextTransform transform, InteractionChannel interactionSource, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, OutlineShape shape) {
        super(2); this.modifier = modifier; this.label = label; this.density = density; this.isError = isError; this.colors = colors; this.text = text; this.onTextChange = onTextChange; this.enabled = enabled; this.readOnly = readOnly; this.textAppearance = textAppearance; this.keyboardSettings = keyboardSettings; this.keyboardHandlers = keyboardHandlers; this.singleLine = singleLine; this.maxLines = maxLines; this.minLines = minLines; this.transform = transform; this.interactionSource = interactionSource; this.placeholder = placeholder; this.leadingIcon = leadingIcon; this.trailingIcon = trailingIcon; this.prefix = prefix; this.suffix = suffix; this.supportingText = supportingText; this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeState composer = (ComposeState) obj;
        // Low two bits equal to 2 mean no input changed; the body is skipped only if the composer
        // also agrees to skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
            LayoutModifier padding = EmptyModifier.INSTANCE;
            Function2 labelContent = label;
            if (labelContent != null) {
                // The top padding is added only when a label exists, converting the top padding
                // unit to dp through the captured density, likely to leave room for the label.
                padding = androidx.compose.foundation.layout.a_2.l(SemanticsModifiers.semantics(padding, true, SemanticsBlocks.empty), 0.0f, density.textUnitToDp(FieldPaddings.topPadding), 0.0f, 0.0f, 13);
            }
            LayoutModifier combined = modifier.then(padding);
            // string resource id
            String str = Strings.get(2131427339, composer);
            float f = FieldSizes.defaultSize;
            boolean error = isError;
            // In the error state the field gets label semantics with the looked-up string, so
            // accessibility reports the error.
            if (error) {
                combined = SemanticsModifiers.semantics(combined, false, new LabelSemantics(str, 4));
            }
            // Minimum width and height are applied after the semantics, so the whole modifier
            // chain is sized.
            LayoutModifier sized = androidx.compose.foundation.layout.c_2.a(combined, FieldDefaults.minWidth, FieldDefaults.minHeight);
            FieldColors fieldColors = colors;
            // The cursor color follows the error state, using errorCursorColor instead of
            // cursorColor.
            long value = error ? fieldColors.errorCursorColor : fieldColors.cursorColor;
            FillBrush brush = new FillBrush(value);
            OutlineShape outlineShape = shape;
            // The decoration box is remembered under a fixed key and rebuilt from the current
            // captured values.
            ComposableBlock content = LambdaFactory.remembered(1474611661, new DecorationBoxContent(text, enabled, singleLine, transform, interactionSource, error, labelContent, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, fieldColors, outlineShape), composer);
            BasicField.render(text, onTextChange, sized, enabled, readOnly, textAppearance, keyboardSettings, keyboardHandlers, singleLine, maxLines, minLines, transform, null, interactionSource, brush, content, composer, 0, 196608);
        } else composer.skipRemaining();
        return Empty.INSTANCE;
    }
}
