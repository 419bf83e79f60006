/*
 * Emits a selectable surface node for the composer: the modifier is widened to a minimum touch
 * size, given shape, elevated color, border and shadow, and made selectable with a ripple and the
 * click callback. A box layout node aligned top-start is then created or reused, its measure
 * policy, locals, key hash and modifier are updated, and the content is composed inside it before
 * the node is closed.
 */
package app.ui.components;

import androidx.compose.material3.MinimumInteractiveModifier;

import ui.LayoutModifier;
import ui.Alignments;
import ui.ModifierMaterializer;
import graphics.OutlineShape;
import drawing.Border;
import drawing.PressIndication;
import interaction.InteractionChannel;
import functions.Function0Action;
import kotlin.jvm.functions.Function2;
import checks.ArityLambda;
import checks.Objects;
import composable.ComposableBlock;
import core.Empty;
import runtime.ComposeState;
import runtime.MathUtil;
import runtime.ProvidedLocal;
import runtime.LocalsMap;
import units.ScreenDensity;
import platform.Locals;
import layout.BoxPolicies;
import measure.MeasureRule;
import node.NodeFactory;
import node.NodeSetters;
import node.KeyHashSetter;
import keys.KeyHashes;

public final class SelectableRowContent extends ArityLambda implements Function2 {
    public final LayoutModifier modifier; public final OutlineShape shape; public final long color; public final float tonalElevation; public final Border border; public final boolean selected; public final InteractionChannel interactionSource; public final boolean enabled; public final Function0Action onClick; public final float shadowElevation; public final ComposableBlock content;

    public SelectableRowContent(LayoutModifier modifier, OutlineShape shape, long color, float tonalElevation, Border border, boolean selected, InteractionChannel interactionSource, boolean enabled, Function0Action onClick, float shadowElevation, ComposableBlock content) {
        super(2); this.modifier = modifier; this.shape = shape; this.color = color; this.tonalElevation = tonalElevation; this.border = border; this.selected = selected; this.interactionSource = interactionSource; this.enabled = enabled; this.onClick = onClick; this.shadowElevation = shadowElevation; this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeState composer = (ComposeState) obj;
        // As elsewhere, low bits 2 mean unchanged inputs; only then may the composer skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
            ProvidedLocal contentColor = SurfaceLocals.contentColor;
            LayoutModifier minimumSized = modifier.then(MinimumInteractiveModifier.INSTANCE);
            OutlineShape outlineShape = shape;
            // The surface color is adjusted for tonal elevation and the shadow elevation is
            // converted to pixels through the current density local.
            LayoutModifier surfaceModifier = SurfaceHelpers.surfaceModifier(minimumSized, outlineShape, SurfaceHelpers.elevatedColor(color, tonalElevation, composer), border, ((ScreenDensity) composer.consume(Locals.density)).toPixels(shadowElevation));
            PressIndication ripple = Ripples.create(false, 0.0f, composer, 0, 7);
            InteractionChannel source = interactionSource;
            // Selection state, ripple, enabled flag and click go into one modifier so presses and
            // selection share the same interaction source.
            LayoutModifier selectable = androidx.compose.foundation.selection.b_2.a(surfaceModifier, selected, source, ripple, enabled, onClick);
            MeasureRule measureRule = BoxPolicies.remember(Alignments.topStart, true);
            int keyHash = composer.keyHash;
            LocalsMap locals = composer.currentLocals();
            LayoutModifier materialized = ModifierMaterializer.materialize(composer, selectable);
            NodeFactory factory = NodeSetters.factory;
            // Node steps must stay in this order: start, create or reuse, set properties, compose
            // children, end.
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            MathUtil.update(composer, measureRule, NodeSetters.setMeasurePolicy);
            MathUtil.update(composer, locals, NodeSetters.setLocals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (composer.inserting || !Objects.equal(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            MathUtil.update(composer, materialized, NodeSetters.setModifier);
            // Content runs between start and end of the node, so its children attach to this box.
            content.invoke(composer, 0);
            composer.endNode(true);
        } else composer.skipRemaining();
        return Empty.INSTANCE;
    }
}
