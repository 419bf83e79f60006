/*
 * Draws one of several small parts of the mail screen, picked by a fixed slot number, from a
 * shared MailViewModel. The parts are spinner-or-icon toggles for attaching and sending, an
 * unseen-chat badge, the search field and its placeholder, the folder title column, the selection
 * count and its clear button, the spam label and the main mail content. Each instance is built
 * with a view model and a slot, then invoked with a Composer and an integer of change flags. Every
 * branch first tests those flags and the composer's skipping state and may skip its whole group.
 * Slot 4 builds the search field and passes a new instance with slot 3 as its placeholder content.
 */
package app.mail.ui;

import app.compose.MailComponents;
import app.functions.MethodReference;
import app.jmap.Mailbox;
import composable.ComposableBlock;
import composable.ComposableLambdas;
import kotlin.Unit;
import fn.ClickAction;
import kotlin.jvm.functions.Function2;
import fn.OneArgFunction;
import icons.AppIcons;
import jvminternal.FunctionReferenceBase;
import kotlin.jvm.internal.Intrinsics;
import keyboard.KeyboardCallbacks;
import keyboard.KeyboardSettings;
import material.AppTypography;
import material.Badges;
import material.Buttons;
import material.IconKt;
import material.LocalAppTypography;
import material.ProgressIndicators;
import material.TextComponents;
import material.TextFieldColorDefaults;
import material.TextFieldOptions;
import material.TextFields;
import nodes.NodeHelpers;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalKey;
import runtime.EmptyValue;
import runtime.LocalValueMap;
import runtime.RuntimeHelpers;
import textstyle.TextStyle;
import ui.base.Alignments;
import ui.base.EmptyModifier;
import ui.base.ModifierMaterializer;
import ui.base.UiModifier;
import ui.measure.Arrangements;
import ui.measure.ColumnMeasure;
import ui.measure.RowColumnPolicy;
import uinode.NodeConstructor;
import uinode.NodeSetter;
import uinode.UiNodeSetters;

// Each slot index renders a different composable part of the mail screen.
public final class MailScreenSlots implements Function2 {
    /**
     * Chooses the branch of invoke; 0 through 10 have their own case, and any other value,
     * negative ones included, falls to the default chat-send spinner-or-icon branch.
     */
    public final int slot;
    /**
     * Source of every state read here (preparing, sending, unseen count, search query, folder,
     * selection) and receiver of the remembered callbacks; changedInstance checks on it decide
     * when those callbacks are rebuilt.
     */
    public final MailViewModel viewModel;

    /**
     * Arguments come view model first, slot second, which is the order slot 4 uses when it builds
     * its slot-3 placeholder.
     */
    public MailScreenSlots(MailViewModel viewModel, int slot) {
        this.slot = slot;
        this.viewModel = viewModel;
    }

    /**
     * _this must be the Composer and _arg the change-flag Number; any other types make the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object _this, Object _arg) {
        // Sentinel that rememberedValue returns when nothing has been stored yet; slots 4 and 9
        // compare against it so their callbacks are created on first use.
        EmptyValue empty = ComposerCompanion.Empty;
        // Base modifier onto which the sized and weighted modifiers are chained.
        EmptyModifier unbound = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;

        MailViewModel viewModel = this.viewModel;
        switch (slot) {
            case 0:
                {
                    Composer it = (Composer) _this;
                    // The group is skipped only when the low two bits of the flags equal 2 and the
                    // composer is skipping; e.g. flags 6 give 6 & 3 = 2 and may skip, while flags
                    // 7 give 3 and always redraw. Every case below opens with the same test.
                    if ((((Number) _arg).intValue() & 3) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else if (((Boolean) viewModel.isPreparing.getValue()).booleanValue()) {
                        it.startReplaceGroup(637149705);
                        long textPrimary = ThemeColors.textPrimary;
                        float iconSizeDp = 20;
                        ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.i(unbound, iconSizeDp), textPrimary, 2, 0L, 0, it, 438, 24);
                        // Closes the replace group opened in this branch; every startReplaceGroup
                        // here must be matched by exactly one end(false).
                        it.end(false);
                    } else {
                        it.startReplaceGroup(851841184);
                        IconKt.icon(AppIcons.attachFile(), "Прикрепить файл", null, ThemeColors.iconTint, it, 3120, 4);
                        it.end(false);
                    }
                    break;
                }
            case 1:
                {
                    Composer it2 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it2.getSkipping()) {
                        it2.skipToGroupEnd();
                    } else if (((Boolean) viewModel.isSendingMail.getValue()).booleanValue()) {
                        it2.startReplaceGroup(637509801);
                        long textPrimary = ThemeColors.textPrimary;
                        float iconSizeDp = 20;
                        ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.i(unbound, iconSizeDp), textPrimary, 2, 0L, 0, it2, 438, 24);
                        it2.end(false);
                    } else {
                        it2.startReplaceGroup(851852797);
                        IconKt.icon(AppIcons.send(), "Отправить", null, ThemeColors.textPrimary, it2, 3120, 4);
                        it2.end(false);
                    }
                    break;
                }
            case 2:
                {
                    Composer it3 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it3.getSkipping()) {
                        it3.skipToGroupEnd();
                    } else {
                        // An unseen chat count of zero or below draws no badge at all, not an empty one.
                        int i = ((Number) viewModel.unseenChatCount.getValue()).intValue();
                        if (i > 0) {
                            // The badge content is a UiLambda built with index 1 on the same view
                            // model and wrapped by rememberLambda under a fixed key.
                            Badges.badge(null, ThemeColors.disabledGray, 0L, ComposableLambdas.rememberLambda(-252543807, new UiLambda(viewModel, 1), it3), it3, 3120);
                        }
                    }
                    break;
                }
            case 3:
                {
                    Composer it = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        // A missing folder and a null display name both give an empty name, so the
                        // placeholder shows empty quotes instead of the word "null" from string
                        // concatenation.
                        Mailbox mailbox = viewModel.getCurrentFolder();
                        String string = mailbox != null ? mailbox.displayName() : null;
                        if (string == null) {
                            string = "";
                        }

                        String string2 = "Поиск в «" + string + "»";

                        // Typography comes from the composition local, so the placeholder follows
                        // whatever typography the caller provides.
                        AppTypography appTypography = (AppTypography) it.consume(LocalAppTypography.local);

                        TextComponents.text(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTypography.bodyStyle, it, 0, 0, 65534);
                    }

                    break;
                }
            case 4:
                {
                    Composer it2 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it2.getSkipping()) {
                        it2.skipToGroupEnd();
                    } else {
                        // The field shows the view model's current query, and each edit goes back
                        // through setSearchText.
                        String str = (String) viewModel.searchQuery.getValue();
                        it2.startReplaceGroup(-145766193);
                        MailViewModel mailViewModel = this.viewModel;

                        // The setSearchText reference is created again only when the view model
                        // instance changes or nothing is remembered yet; otherwise the cached
                        // reference is reused across recompositions.
                        boolean changed = it2.changedInstance(mailViewModel);
                        Object cachedSetter = it2.rememberedValue();
                        if (changed || cachedSetter == empty) {
                            MethodReference setterReference = new MethodReference(1, mailViewModel, MailViewModel.class, "setSearchText", "setSearchText(Ljava/lang/String;)V", 0, 1);
                            it2.updateRememberedValue(setterReference);
                            cachedSetter = setterReference;
                        }

                        FunctionReferenceBase onChange = (FunctionReferenceBase) cachedSetter;
                        it2.end(false);

                        KeyboardSettings keyboardSettings = new KeyboardSettings(0, 3, 119);
                        it2.startReplaceGroup(-145754544);
                        boolean changedSearch = it2.changedInstance(viewModel);
                        Object cachedSearch = it2.rememberedValue();
                        // Same caching rule for the search callback: a ChatUiCallback with index
                        // 1, handed to KeyboardCallbacks as onSearch.
                        if (changedSearch || cachedSearch == empty) {
                            cachedSearch = new ChatUiCallback(viewModel, 1);
                            it2.updateRememberedValue(cachedSearch);
                        }

                        kotlin.jvm.functions.Function1 onSearch = (kotlin.jvm.functions.Function1) cachedSearch;
                        it2.end(false);

                        KeyboardCallbacks keyboardCallbacks = new KeyboardCallbacks(null, onSearch, 47);
                        TextStyle textStyle = ((AppTypography) it2.consume(LocalAppTypography.local)).bodyStyle;
                        TextFieldColorDefaults tfDefaults = TextFieldColorDefaults.INSTANCE;

                        long brandPrimary = ThemeColors.brandPrimary;
                        long textPrimary = ThemeColors.textPrimary;

                        TextFieldOptions fieldColors = TextFieldColorDefaults.colors(brandPrimary, brandPrimary, textPrimary, textPrimary, 0L, it2, 2147481295);

                        UiModifier weight = androidx.compose.foundation.layout.c_2.c(unbound, 1f);
                        // The placeholder is a new MailScreenSlots with slot 3 on the same view
                        // model, so the hint text is drawn by case 3 above; the field gets the
                        // modifier built just before.
                        TextFields.textField(str, (OneArgFunction) onChange, weight, false, false, textStyle, null, ComposableLambdas.rememberLambda(-1602798899, new MailScreenSlots(viewModel, 3), it2), null, null, null, null, null, false, null, keyboardSettings, keyboardCallbacks, true, 0, 0, null, null, fieldColors, it2, 12583296, 12779520, 0, 3964760);
                    }

                    break;
                }
            case 5:
                {
                    Composer it7 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it7.getSkipping()) {
                        it7.skipToGroupEnd();
                    } else {
                        // Emits a column layout node holding the folder title and the account address.
                        RowColumnPolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.top, Alignments.start, it7, 0);

                        // The node steps below must run in this order: start the reusable node,
                        // create or reuse it, set measure policy, local map, key hash and
                        // modifier, and only then emit the children.
                        int keyHash = it7.compoundKeyHash;
                        LocalValueMap localMap = it7.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(it7, unbound);
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        it7.startReusableNode();
                        // inserting is true when the node does not exist yet and must be created;
                        // otherwise the existing node is reused.
                        if (it7.inserting) {
                            it7.createNode(constructor);
                        } else {
                            it7.useNode();
                        }
                        RuntimeHelpers.setNodeValue(it7, columnPolicy, UiNodeSetters.setMeasurePolicy);
                        RuntimeHelpers.setNodeValue(it7, localMap, UiNodeSetters.setLocalMap);
                        NodeSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
                        // The key hash is written when inserting, or when the remembered value
                        // differs from the current hash.
                        if (it7.inserting || !Intrinsics.areEqual(it7.rememberedValue(), keyHash)) {
                            NodeHelpers.applyKeyHash(keyHash, it7, keyHash, keyHashSetter);
                        }
                        RuntimeHelpers.setNodeValue(it7, materialized, UiNodeSetters.setModifier);
                        // Fallback title, kept when there is no current folder or its display name
                        // is null.
                        String string3 = "Демо Почта";
                        Mailbox mailbox2 = viewModel.getCurrentFolder();

                        if (mailbox2 != null) {
                            String string4 = mailbox2.displayName();
                            if (string4 != null) {
                                string3 = string4;
                            }
                        }

                        CompositionLocalKey typographyKey = LocalAppTypography.local;
                        TextStyle titleStyle = ((AppTypography) it7.consume(typographyKey)).titleStyle;

                        TextComponents.text(string3, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, it7, 384, 0, 65530);

                        // Second line under the title, drawn in the caption style and read through
                        // the same typography key.
                        String accountEmail = viewModel.getAccountEmail();
                        TextStyle captionStyle = ((AppTypography) it7.consume(typographyKey)).captionStyle;

                        TextComponents.text(accountEmail, null, ThemeColors.surfaceGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, captionStyle, it7, 384, 3072, 57338);
                        // end(true) closes the node opened by startReusableNode; the false variant
                        // used elsewhere would leave it unbalanced.
                        it7.end(true);
                    }

                    break;
                }
            case 6:
                {
                    Composer composer = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Badge content is a UiLambda with index 3 on the view model; the icon
                        // inside the badged box is the shared drawer icon block.
                        ComposableBlock badgeContent = ComposableLambdas.rememberLambda(-34556263, new UiLambda(viewModel, 3), composer);
                        ComposableBlock iconContent = MailIcons.drawerIcon;
                        Badges.badgedBox(390, composer, badgeContent, iconContent);
                    }
                    break;
                }
            case 7:
                {
                    Composer it8 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it8.getSkipping()) {
                        it8.skipToGroupEnd();
                    } else {
                        // The whole mail content is delegated to MailComponents with the same view
                        // model.
                        MailComponents.mailContent(viewModel, it8, 0);
                    }
                    break;
                }
            case 8:
                {
                    Composer it9 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it9.getSkipping()) {
                        it9.skipToGroupEnd();
                    } else {
                        // The selection count is shown as plain digits; e.g. three selected ids
                        // show "3", and an empty selection shows "0".
                        String selectedCount = String.valueOf(viewModel.getSelectedIds().size());
                        TextStyle titleStyle = ((AppTypography) it9.consume(LocalAppTypography.local)).titleStyle;

                        TextComponents.text(selectedCount, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, it9, 384, 0, 65530);
                    }
                    break;
                }
            case 9:
                {
                    Composer composer = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The clear-selection click action is a MailActionLambda with index 5,
                        // rebuilt only when the view model instance changes or nothing is
                        // remembered yet.
                        composer.startReplaceGroup(-835872354);
                        boolean changed = composer.changedInstance(viewModel);
                        Object cachedAction = composer.rememberedValue();
                        if (changed || cachedAction == empty) {
                            cachedAction = new MailActionLambda(viewModel, 5);
                            composer.updateRememberedValue(cachedAction);
                        }
                        ClickAction onClick = (ClickAction) cachedAction;
                        composer.end(false);
                        Buttons.textButton(onClick, null, false, null, null, MailIcons.clearSelection, composer, 196608, 30);
                    }
                    break;
                }
            case 10:
                {
                    Composer it10 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it10.getSkipping()) {
                        it10.skipToGroupEnd();
                    } else {
                        Mailbox mailbox4 = viewModel.getCurrentFolder();
                        // The label depends on the folder role: a role equal to "junk" picks the
                        // first text, and any other role, a null role or no folder at all picks
                        // the second; areEqual tolerates the null.
                        String spamLabel = Intrinsics.areEqual(mailbox4 != null ? mailbox4.role : null, "junk") ? "Не спам" : "В спам";
                        TextComponents.text(spamLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it10, 0, 0, 131070);
                    }
                    break;
                }
            default:
                {
                    Composer it11 = (Composer) _this;
                    if ((((Number) _arg).intValue() & 3) == 2 && it11.getSkipping()) {
                        it11.skipToGroupEnd();
                    } else if (((Boolean) viewModel.isSendingChat.getValue()).booleanValue()) {
                        it11.startReplaceGroup(-1317713279);
                        long brandPrimary = ThemeColors.brandPrimary;
                        float iconSizeDp = 20;
                        ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.i(unbound, iconSizeDp), brandPrimary, 2, 0L, 0, it11, 438, 24);
                        it11.end(false);
                    } else {
                        it11.startReplaceGroup(1065875605);
                        IconKt.icon(AppIcons.send(), "Отправить", null, 0L, it11, 48, 12);
                        it11.end(false);
                    }
                    break;
                }
        }

        // Every branch breaks to here, so each call returns Unit no matter which slot ran.
        return unit;
    }
}
