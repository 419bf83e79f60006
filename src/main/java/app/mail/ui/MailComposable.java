/*
 * Holds three composable bodies behind one Function2, chosen by kind: a scrollable list of
 * mailboxes, an action bar of reply, reply-all and forward chips for an open email, and a two-line
 * title and subtitle block. The types of content and extra depend on kind: a Mailbox ArrayList
 * with a click callback, an EmailFull (possibly null) with an action callback, or two strings.
 * Every branch that emits a layout node follows the same protocol: start the node, create or reuse
 * it, apply measure policy, locals, key hash and modifier, emit the children, then end the node.
 * Group starts and ends must stay paired and in order, or the composer's slot table falls out of
 * step.
 */
package app.mail.ui;

import app.jmap.EmailFull;
import app.jmap.Mailbox;
import app.mail.util.MessageUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import draw.Clipping;
import graphics.Colors;
import graphics.Shapes;
import graphics.SolidColor;
import helpers.ComposeHelpers;
import icons.core.CoreIcons;
import icons.more.MoreIcons;
import java.util.ArrayList;
import java.util.Iterator;
import lambda.ClickAction;
import kotlin.jvm.functions.Function2;
import lambda.OneArgFunction;
import mailicons.MailboxIcons;
import material.AppTypography;
import material.IconKt;
import material.LocalAppTypography;
import material.TextComponents;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.PathBuilder;
import runtime.Updater;
import shapes.RoundedShapes;
import ui.measure.Arrangements;
import ui.measure.ColumnPolicies;
import ui.measure.ColumnPolicy;
import ui.measure.HorizontalArrangement;
import ui.measure.RowPolicies;
import ui.measure.RowPolicy;
import ui.measure.RowScopes;
import ui.measure.SpacedArrangement;
import ui.measure.Spacers;
import ui.node.NodeFactory;
import ui.node.NodeSetters;
import ui.node.NodeUpdate;
import ui.node.UiNode;
import uicore.Alignments;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Modifiers;
import uicore.VerticalAlignment;
import androidx.compose.foundation.ScrollKt;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathNodes;
import vector.RelativeCurveTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalTo;
import vector.VectorDefaults;
import vector.VerticalTo;

public final class MailComposable implements Function2 {
    public final int kind;
    public final Object content;
    public final Object extra;

    public MailComposable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.content = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer's sentinel for a slot that has never been written; each remember block
        // compares against it to know the value must be created.
        EmptyValue empty = Composers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object content = this.content;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Compose passes change flags as the second argument. When their low two bits
                // equal 2 and the composer reports skipping, no input changed, so skipToGroupEnd
                // keeps the last output instead of re-emitting the list.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The column scrolls vertically, using a scroll state remembered in this
                    // composition so the offset survives recomposition.
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(composer));
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier columnModifier = Modifiers.materialize(composer, scrollModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // This startNode is matched by the end(true) after the loop. On first
                    // composition the node is built from the factory; on later ones the existing
                    // node is reused in place.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, locals, NodeSetters.SET_LOCALS);
                    NodeUpdate setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    // applyKeyHash runs only while inserting or when the remembered value no
                    // longer equals this hash, so an unchanged hash causes no node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, columnModifier, NodeSetters.SET_MODIFIER);
                    // The loop runs inside one replace group, closed by the end(false) after it,
                    // so the variable number of rows stays within a single group.
                    composer.startReplaceGroup(1823677547);
                    // Here content must be an ArrayList of Mailbox; an empty list gives an empty
                    // scroll column.
                    Iterator<Mailbox> it = ((ArrayList<Mailbox>) content).iterator();
                    while (it.hasNext()) {
                        Mailbox mailbox = it.next();
                        Modifier itemModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), RoundedShapes.rounded(2));
                        composer.startReplaceGroup(363603812);
                        OneArgFunction onMailboxClick = (OneArgFunction) extra;
                        // The click lambda is rebuilt only when the callback or this mailbox
                        // changed. Using | instead of || makes both changed calls run every time,
                        // and each call advances the composer's slot position.
                        boolean changed = composer.changed(onMailboxClick) | composer.changed(mailbox);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // The lambda captures both the callback and this row's mailbox, so
                            // each row carries its own mailbox.
                            remembered = new FolderActionLambda(onMailboxClick, mailbox, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ClickAction clickAction = (ClickAction) remembered;
                        // Closes the per-row remember group before the row node starts.
                        composer.end(false);
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(itemModifier, null, clickAction, 63), 6, 12);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Row children are centred vertically and laid out from the start in this
                        // order: icon, spacer, then name.
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory rowFactory = NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                        Updater.set(composer, rowLocals, NodeSetters.SET_LOCALS);
                        NodeUpdate setRowKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        Updater.set(composer, rowMaterialized, NodeSetters.SET_MODIFIER);
                        // The icon is chosen from the mailbox's role and tinted with the theme
                        // accent; no content description is given.
                        IconKt.Icon(MailboxIcons.forRole(mailbox.role), null, null, ThemeColors.accent, composer, 3120, 4);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(14));
                        // Shows displayName() in the onSurface colour, using the listItem style
                        // read from the typography composition local.
                        TextComponents.Text(mailbox.displayName(), null, ThemeColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.LOCAL)).listItem, composer, 384, 0, 65530);
                        // Closes this mailbox's row node; each pass of the loop must open and
                        // close exactly one node.
                        composer.end(true);
                    }
                    // end(false) closes the replace group around the loop, then end(true) closes
                    // the scroll column node; the order must not change.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    EmailFull emailFull = (EmailFull) content;
                    // A null email emits nothing, not even an empty row. No node is opened in that
                    // case, so nothing needs closing.
                    if (emailFull != null) {
                        // A full-width, surface-coloured rectangular background, wrapped by
                        // insetsPadding.
                        Modifier background = Spacers.insetsPadding(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), ThemeColors.surface, Shapes.RECTANGLE));
                        // The value 10 is used twice: as an argument of the call that wraps the
                        // background modifier, and as the SpacedArrangement spacing for the chips.
                        float spacing = 10;
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(background, 12, spacing);
                        HorizontalArrangement start = Arrangements.START;
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(spacing), Alignments.TOP, composer2, 6);
                        int keyHash = composer2.compoundKeyHash;
                        CompositionLocalMap locals = composer2.currentLocals();
                        Modifier rowMaterialized = Modifiers.materialize(composer2, rowModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(composer2, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                        Updater.set(composer2, locals, NodeSetters.SET_LOCALS);
                        NodeUpdate setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                            ComposeHelpers.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Updater.set(composer2, rowMaterialized, NodeSetters.SET_MODIFIER);
                        // Each icon is built only once and then kept in a static field such as
                        // CoreIcons.reply. A null field triggers the build, and later compositions
                        // reuse the stored vector.
                        ImageVector replyIcon = CoreIcons.reply;
                        if (replyIcon == null) {
                            // This icon's path nodes are listed directly, while the reply-all and
                            // forward icons use a PathBuilder. All three end in addPath with a
                            // black SolidColor fill.
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Reply", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            ArrayList nodes = new ArrayList(32);
                            nodes.add(new MoveTo(10.0f, 9.0f));
                            nodes.add(new VerticalTo(5.0f));
                            nodes.add(new RelativeLineTo(-7.0f, 7.0f));
                            nodes.add(new RelativeLineTo(7.0f, 7.0f));
                            nodes.add(new RelativeVerticalTo(-4.1f));
                            nodes.add(new RelativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
                            nodes.add(new RelativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
                            nodes.add(PathNodes.CLOSE);
                            ImageVectorBuilder.addPath(builder, nodes, fill);
                            replyIcon = builder.build();
                            CoreIcons.reply = replyIcon;
                        }
                        Modifier replyModifier = RowScopes.weight();
                        // Each chip keeps its click wrapper in its own replace group, remembered
                        // against onAction only. The three groups open and close in a fixed order,
                        // which keeps their slots aligned.
                        composer2.startReplaceGroup(-2012113436);
                        v2.c_2 onAction = (v2.c_2) extra;
                        boolean replyChanged = composer2.changed(onAction);
                        Object replyRemembered = composer2.rememberedValue();
                        if (replyChanged || replyRemembered == empty) {
                            // The reply chip gets index 0, reply-all gets 1 and forward gets 2.
                            // All three wrap the same onAction callback.
                            replyRemembered = new ReplyAction(0, onAction);
                            composer2.updateRememberedValue(replyRemembered);
                        }
                        v2.a_2 replyClick = (v2.a_2) replyRemembered;
                        composer2.end(false);
                        // The label is Russian for "Reply"; the other chips read "Всем" (to all)
                        // and "Переслать" (forward). Each chip gets a modifier from its own
                        // RowScopes.weight() call.
                        MessageUtils.ActionChip("Ответить", replyIcon, replyModifier, replyClick, composer2, 6);
                        ImageVector replyAllIcon = MoreIcons.replyAll;
                        if (replyAllIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.ReplyAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(7.0f, 8.0f);
                            path.lineTo(7.0f, 5.0f);
                            path.lineToRelative(-7.0f, 7.0f);
                            path.lineToRelative(7.0f, 7.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.lineToRelative(-4.0f, -4.0f);
                            path.lineToRelative(4.0f, -4.0f);
                            path.close();
                            path.moveTo(13.0f, 9.0f);
                            path.lineTo(13.0f, 5.0f);
                            path.lineToRelative(-7.0f, 7.0f);
                            path.lineToRelative(7.0f, 7.0f);
                            path.verticalLineToRelative(-4.1f);
                            path.curveToRelative(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f);
                            path.curveToRelative(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            replyAllIcon = builder.build();
                            MoreIcons.replyAll = replyAllIcon;
                        }
                        Modifier replyAllModifier = RowScopes.weight();
                        composer2.startReplaceGroup(-2012109753);
                        boolean replyAllChanged = composer2.changed(onAction);
                        Object replyAllRemembered = composer2.rememberedValue();
                        if (replyAllChanged || replyAllRemembered == empty) {
                            replyAllRemembered = new ReplyAction(1, onAction);
                            composer2.updateRememberedValue(replyAllRemembered);
                        }
                        v2.a_2 replyAllClick = (v2.a_2) replyAllRemembered;
                        composer2.end(false);
                        MessageUtils.ActionChip("Всем", replyAllIcon, replyAllModifier, replyAllClick, composer2, 6);
                        ImageVector forwardIcon = CoreIcons.forward;
                        if (forwardIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Forward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Colors.BLACK);
                            PathBuilder path = new PathBuilder(1);
                            path.moveTo(14.0f, 8.83f);
                            path.lineTo(17.17f, 12.0f);
                            path.lineTo(14.0f, 15.17f);
                            path.verticalLineTo(14.0f);
                            path.horizontalLineTo(6.0f);
                            path.verticalLineToRelative(-4.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.verticalLineTo(8.83f);
                            path.moveTo(12.0f, 4.0f);
                            path.verticalLineToRelative(4.0f);
                            path.horizontalLineTo(4.0f);
                            path.verticalLineToRelative(8.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.verticalLineToRelative(4.0f);
                            path.lineToRelative(8.0f, -8.0f);
                            path.lineToRelative(-8.0f, -8.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            forwardIcon = builder.build();
                            CoreIcons.forward = forwardIcon;
                        }
                        Modifier forwardModifier = RowScopes.weight();
                        composer2.startReplaceGroup(-2012106266);
                        boolean forwardChanged = composer2.changed(onAction);
                        Object forwardRemembered = composer2.rememberedValue();
                        if (forwardChanged || forwardRemembered == empty) {
                            forwardRemembered = new ReplyAction(2, onAction);
                            composer2.updateRememberedValue(forwardRemembered);
                        }
                        v2.a_2 forwardClick = (v2.a_2) forwardRemembered;
                        composer2.end(false);
                        MessageUtils.ActionChip("Переслать", forwardIcon, forwardModifier, forwardClick, composer2, 6);
                        // Closes the action row node that was opened only because the email was
                        // non-null.
                        composer2.end(true);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                // This branch tests the skip condition directly and composes in the else branch;
                // the result is the same as the negated test in the other branches.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // A plain column without scrolling, whose modifier is just the bare companion.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer3, 0);
                    int keyHash = composer3.compoundKeyHash;
                    CompositionLocalMap locals = composer3.currentLocals();
                    Modifier columnModifier = Modifiers.materialize(composer3, modifierCompanion);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer3, locals, NodeSetters.SET_LOCALS);
                    NodeUpdate setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.applyKeyHash(keyHash, composer3, keyHash, setKeyHash);
                    }
                    Updater.set(composer3, columnModifier, NodeSetters.SET_MODIFIER);
                    // content is the title, shown in the title colour and style; extra follows as
                    // the subtitle in body style. Both are cast to String, so any other type fails
                    // here with ClassCastException.
                    TextComponents.Text((String) content, null, ThemeColors.title, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer3.consume(LocalAppTypography.LOCAL)).title, composer3, 384, 0, 65530);
                    TextComponents.Text((String) extra, null, ThemeColors.subtitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer3.consume(LocalAppTypography.LOCAL)).body, composer3, 384, 0, 65530);
                    composer3.end(true);
                }
                return unit;
        }
    }
}
