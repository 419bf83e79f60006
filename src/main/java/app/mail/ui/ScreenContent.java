/*
 * Renders one of several small composable UI pieces, chosen by kind, and wires each one to the
 * same stored click action. Kinds 0, 3, 7 and 8 draw an icon button, kinds 1 and 2 a text button,
 * and kinds 4 to 6 a titled info row. Any other kind builds a column holding a top bar and a
 * spacer. Every branch first checks the change mask so an unchanged call can be skipped, and every
 * branch returns the same unit value. The top-bar branch nests another instance of kind 8 as its
 * action slot, so the bar's icon button fires the same action.
 */
package app.mail.ui;

import app.ui.components.BarColors;
import app.ui.components.BarDefaults;
import app.ui.components.Bars;
import app.ui.components.Buttons;
import checks.Objects;
import functions.Function0Action;
import kotlin.jvm.functions.Function2;
import lambdas.UiBlock;
import lambdas.UiBlocks;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.LayoutPolicy;
import node.HashUpdate;
import node.NodeConstructor;
import node.NodeOps;
import runtime.ComposeState;
import runtime.LocalsMap;
import runtime.MathUtil;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifiers;
import ui.ResolvedModifier;
import util.Groups;
import widgets.Gaps;

public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 falls through to the default column
     * layout.
     */
    public final int kind;
    /**
     * Click handler handed to every button and row; the local action in invoke is this same
     * reference.
     */
    public final Function0Action content;

    public ScreenContent(Function0Action action, int kind) {
        this.kind = kind;
        this.content = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Function0Action action = this.content;
        kotlin.Unit unit = j2.q_2.a;
        switch (this.kind) {
            case 0: {
                ComposeState composer = (ComposeState) composerArg;
                // The low two bits of changed describe the inputs, and when they equal 2 and the
                // composer allows skipping, the earlier output is kept. For example, changed 6
                // gives 6 & 3 = 2 and skips, while changed 1 draws again.
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBlock icon = HeaderIcons.ICON;
                    // Every icon-button branch passes the same trailing pair 196608 and 30, and
                    // the text-button branches share 805306368 and 510, so a new branch should
                    // copy the matching pair.
                    Buttons.iconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return unit;
            }
            case 1: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBlock label = DialogButtons.LABEL;
                    Buttons.textButton(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBlock label = ListSlots.BUTTON_LABEL;
                    Buttons.textButton(this.content, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return unit;
            }
            case 3: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBlock icon = ActionIcons.ICON;
                    Buttons.iconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return unit;
            }
            case 4: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 4 to 6 differ only in their title and subtitle text and share the
                    // trailing 54.
                    InfoRows.row("Чат с администрацией", "Ответим здесь и в личном кабинете", action, composer, 54);
                }
                return unit;
            }
            case 5: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    InfoRows.row("Почта на других устройствах", "Outlook, iPhone, Mac, Thunderbird", action, composer, 54);
                }
                return unit;
            }
            case 6: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    InfoRows.row("Новости", "Кедр Почта · частная почтовая служба", action, composer, 54);
                }
                return unit;
            }
            case 7: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBlock icon = ToolIcons.ICON;
                    Buttons.iconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return unit;
            }
            case 8: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiBlock icon = TopBarSlots.ACTION_ICON;
                    Buttons.iconButton(this.content, null, false, null, null, icon, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                ComposeState composer = (ComposeState) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column holding the top bar and a spacer below it
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // The policy, compound hash, locals and resolved modifier are all read before
                    // startReusableNode, then written into the node once it is open.
                    LayoutPolicy policy = ColumnPolicies.of(Arrangements.TOP, Alignments.START, composer, 0);
                    int hash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ResolvedModifier resolved = Modifiers.resolve(composer, modifier);
                    NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                    // startReusableNode must be paired with composer.end(true) at the close of
                    // this branch, or the group nesting no longer matches.
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only the properties below are refreshed.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.update(composer, policy, NodeOps.SET_POLICY);
                    MathUtil.update(composer, locals, NodeOps.SET_LOCALS);
                    HashUpdate setHash = NodeOps.SET_HASH;
                    // The hash is written on insert or when the remembered value differs. A
                    // remembered 42 and a current hash of 42 skip the write, while 42 against 57
                    // rewrites it.
                    if (composer.inserting || !Objects.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        Groups.applyHash(hash, composer, hash, setHash);
                    }
                    MathUtil.update(composer, resolved, NodeOps.SET_MODIFIER);
                    float size = BarDefaults.SIZE;
                    BarColors colors = BarDefaults.colors(AppColors.BAR, composer);
                    // The actions slot wraps a new ScreenContent of kind 8 around the same
                    // content, so the top bar's icon button runs the same action this column was
                    // built with.
                    Bars.topBar(TopBarSlots.TITLE, null, UiBlocks.of(-1489942609, new ScreenContent(this.content, 8), composer), null, 0.0f, null, colors, composer, 390, 186);
                    Gaps.spacer(androidx.compose.foundation.layout.a_2.j(modifier, 12, 0.0f, 2), composer, 6, 0);
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
