/*
 * Supplies composable content bodies, and kind picks what is drawn from MailViewModel state. The
 * choices are button content that swaps a spinner and a fixed label on isSubmitting, badge text
 * for the unseen chat count, a badged-box body that adds that badge only for a positive count, a
 * padded lazy list, and a card with a fixed label over the account email. Each body receives its
 * layout scope or padding, then the Composer, then a changed mask, and returns Unit. Kind 3 nests
 * a kind 2 instance for its badge text, and kind 4 keeps its list content in the composer's
 * remembered slot.
 */
package app.mail.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import material.AppTypography;
import material.Badges;
import material.LocalAppTypography;
import material.ProgressIndicators;
import material.TextComponents;
import modifier.EmptyModifier;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerCompanion;
import ui.measure.Arrangements;
import ui.measure.ColumnScope;
import ui.measure.FixedPadding;
import ui.measure.PaddingValues;
import ui.measure.RowScope;
import ui.measure.SpacedArrangement;
import ui.measure.VerticalArrangement;
import util.LazyLists;

public final class UiLambda implements Function3 {

    public final int kind;
    public final MailViewModel viewModel;

    public UiLambda(MailViewModel mailViewModel, int i) {
        this.kind = i;
        this.viewModel = mailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Every branch rejects a null scope or padding through checkNotNullParameter
                // before drawing.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The content is skipped when its parameters are unchanged.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean submitting = ((Boolean) this.viewModel.isSubmitting.getValue()).booleanValue();
                    if (submitting) {
                        // The spinner and the label sit in replace groups with different keys, so
                        // a change in isSubmitting swaps the group. Each startReplaceGroup is
                        // closed by end(false) before the branch is left.
                        composer.startReplaceGroup(1820131634);
                        long j = ThemeColors.brandPrimary;
                        ProgressIndicators.circular(c_2.i(EmptyModifier.INSTANCE, 22), j, 2, 0L, 0, composer, 438, 24);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(474359644);
                        // The label style comes from the AppTypography provided through
                        // LocalAppTypography in the current composition.
                        TextComponents.text("\u0412\u041e\u0419\u0422\u0418", null, ThemeColors.brandPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalAppTypography.LOCAL)).buttonStyle, composer, 390, 0, 65530);
                        composer.end(false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                RowScope badgeScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(badgeScope, "$this$Badge");
                if ((iIntValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kinds 1 and 2 render the same thing, the unseen chat count as a plain decimal
                    // number.
                    TextComponents.text(String.valueOf(((Number) this.viewModel.unseenChatCount.getValue()).intValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope badgeScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(badgeScope2, "$this$Badge");
                if ((iIntValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComponents.text(String.valueOf(((Number) this.viewModel.unseenChatCount.getValue()).intValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                b_2 boxScope = (b_2) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if ((iIntValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else if (((Number) this.viewModel.unseenChatCount.getValue()).intValue() > 0) {
                    // The badge body is a kind 2 UiLambda wrapped by ComposableLambdas.remember
                    // under a fixed key, and it reads the same view model.
                    Badges.badge(null, ThemeColors.disabledGray, 0L, ComposableLambdas.remember(-1068942367, new UiLambda(this.viewModel, 2), composer4), composer4, 3120);
                }
                return Unit.INSTANCE;
            case 4:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "pad");
                // If neither bit in 6 is set, composer.changed(pad) ORs in 4 when pad changed and
                // 2 otherwise, and the result is tested against 19. Example: mask 16 with an
                // unchanged pad gives 18, which may skip. With a changed pad it gives 20, and 20 &
                // 19 is 16, so the list is redrawn.
                if ((((iIntValue5 & 6) == 0 ? iIntValue5 | (composer5.changed(paddingValues) ? 4 : 2) : iIntValue5) & 19) == 18 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier listModifier = a_2.g(EmptyModifier.INSTANCE, paddingValues).then(c_2.c);
                    float f = 16;
                    // Content padding is 16 on every side, and the list gets a SpacedArrangement
                    // of 14.
                    FixedPadding contentPadding = new FixedPadding(f, f, f, f);
                    VerticalArrangement arrangement = Arrangements.DEFAULT;
                    SpacedArrangement spacedArrangement = new SpacedArrangement(14);
                    composer5.startReplaceGroup(-428251011);
                    // The ChatUiCallback is rebuilt only when the view model instance changed or
                    // nothing is remembered yet. Other recompositions hand the list the same
                    // content object.
                    boolean zH = composer5.changedInstance(this.viewModel);
                    Object objG = composer5.rememberedValue();
                    if (zH || objG == ComposerCompanion.EMPTY) {
                        objG = new ChatUiCallback(this.viewModel, 3);
                        composer5.updateRememberedValue(objG);
                    }
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) objG;
                    composer5.end(false);
                    LazyLists.column(listModifier, null, contentPadding, false, spacedArrangement, null, null, false, content, composer5, 24960, 234);
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$LuxCard");
                if ((iIntValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // A fixed label in labelStyle, then the account email in valueStyle, read
                    // again on each recomposition.
                    TextComponents.text("\u0410\u0414\u0420\u0415\u0421", null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer7.consume(LocalAppTypography.LOCAL)).labelStyle, composer7, 390, 0, 65530);
                    TextComponents.text(this.viewModel.getAccountEmail(), null, ThemeColors.dividerGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer7.consume(LocalAppTypography.LOCAL)).valueStyle, composer7, 384, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
