/*
 * Draws the pull-to-refresh message list of the mail screen. Slot 0 is the list body: it remembers
 * a list state, derives a boolean from it, launches a MarkAsReadEffect keyed on that boolean, and
 * then shows either an empty-state text or a lazy column whose items come from MessageBodyBuilder.
 * Any other slot wraps that body: it applies the incoming padding, ties the refresh box to the
 * view model's isLoading, and passes a new slot-0 instance as the box content. That new instance
 * receives isRefreshing and onRefresh unchanged.
 */
package app.mail.ui;

import androidx.compose.foundation.layout.FillElement;
import app.compose.MailComponents;
import app.jmap.Mailbox;
import composable.ComposableLambdas;
import kotlin.Unit;
import fn.ClickAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import callbacks.OneArgFunction;
import kotlin.jvm.internal.Intrinsics;
import lazy.ListState;
import lazy.ListStates;
import app.navigation.ActionLambda;
import util.LazyLists;
import refresh.PullRefresh;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyValue;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;
import ui.base.EmptyModifier;
import ui.measure.ContentPadding;
import ui.measure.FixedPadding;

public final class PullToRefreshContent implements Function3 {
    /**
     * 0 selects the list body; every other value selects the padded refresh wrapper.
     */
    public final int slot;
    public final MailViewModel viewModel;
    /**
     * The wrapper's indicator uses isLoading instead of this flag; it is only passed on to
     * MessageBodyBuilder through slot 0.
     */
    public final boolean isRefreshing;
    public final OneArgFunction onRefresh;

    public PullToRefreshContent(MailViewModel viewModel, boolean isRefreshing, OneArgFunction onRefresh, int slot) {
        this.slot = slot;
        this.viewModel = viewModel;
        this.isRefreshing = isRefreshing;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object _this, Object _arg, Object _arg2) {
        switch (slot) {
            case 0:
                {
                    Composer it = (Composer) _arg;
                    int intValue = ((Number) _arg2).intValue();

                    // With the flags masked by 17, a result of 16 lets a skipping composer skip
                    // the body; e.g. flags 16 can skip, while 17 always redraws.
                    if ((intValue & 17) == 16 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        ListState listState = ListStates.remember(it);
                        it.startReplaceGroup(-759072674);
                        Object cachedState = it.rememberedValue();
                        EmptyValue empty = ComposerCompanion.Empty;
                        MailViewModel viewModel = this.viewModel;
                        // Unlike the callbacks below, the derived state is built only when nothing
                        // is remembered yet, not when the view model changes.
                        if (cachedState == empty) {
                            cachedState = RuntimeHelpers.derivedStateOf(new ActionLambda(listState, 5, viewModel));
                            it.updateRememberedValue(cachedState);
                        }

                        State containerState = (State) cachedState;
                        it.end(false);

                        Boolean flag = (Boolean) containerState.getValue();

                        it.startReplaceGroup(-759067461);

                        boolean changedInstance = it.changedInstance(viewModel);
                        Object cachedEffect = it.rememberedValue();

                        if (changedInstance || cachedEffect == empty) {
                            cachedEffect = new MarkAsReadEffect(viewModel, containerState, null);
                            it.updateRememberedValue(cachedEffect);
                        }

                        Function2 effect = (Function2) cachedEffect;
                        it.end(false);

                        // The derived boolean is the effect's key, and the remembered
                        // MarkAsReadEffect, which also holds the state object, is the effect body.
                        RuntimeHelpers.launchedEffect(it, flag, effect);
                        String str;
                        // The empty-state text appears only when there are no messages and loading
                        // has finished; while loading, the list is drawn even when empty.
                        if (viewModel.getMessages().isEmpty() && !((Boolean) viewModel.isLoading.getValue()).booleanValue()) {
                            it.startReplaceGroup(-2056161778);

                            // A blank query with neither the unread-only nor the attachments-only
                            // filter counts as unfiltered. Only then does the text depend on the
                            // folder, with a "starred" role getting its own wording; any filter or
                            // non-blank query gives the not-found text.
                            if (StringsKt.isBlank((String) viewModel.searchQuery.getValue()) && !viewModel.isUnreadOnly() && !viewModel.isAttachmentsOnly()) {
                                Mailbox mailbox = viewModel.getCurrentFolder();

                                str = Intrinsics.areEqual(mailbox != null ? mailbox.role : null, "starred") ? "Помеченных писем нет" : "Здесь пока пусто";
                            } else {
                                str = "Ничего не найдено";
                            }
                            MailComponents.emptyMessage(str, it, 0);
                            it.end(false);
                        } else {
                            it.startReplaceGroup(-2055829241);
                            FixedPadding contentPadding = androidx.compose.foundation.layout.a_2.c(110);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                            // The item builder is remembered against viewModel, isRefreshing and
                            // onRefresh, and a change in any of them creates a new
                            // MessageBodyBuilder. The non-short-circuit | makes every changed()
                            // call run.
                            it.startReplaceGroup(-759050323);
                            boolean changedViewModel = it.changedInstance(viewModel);
                            boolean isRefreshing = this.isRefreshing;
                            boolean changedFlags = changedViewModel | it.changed(isRefreshing);
                            OneArgFunction onRefresh = this.onRefresh;
                            boolean changedAny = changedFlags | it.changed(onRefresh);
                            Object cachedContent = it.rememberedValue();
                            if (changedAny || cachedContent == empty) {
                                cachedContent = new MessageBodyBuilder(viewModel, isRefreshing, onRefresh);
                                it.updateRememberedValue(cachedContent);
                            }

                            OneArgFunction action3 = (OneArgFunction) cachedContent;
                            it.end(false);

                            // The list reuses the remembered listState, so the derived state above
                            // observes the same scroll state that this column drives.
                            LazyLists.column(fillElement, listState, contentPadding, false, null, null, null, false, action3, it, 390, 248);
                            it.end(false);
                        }
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    ContentPadding padding = (ContentPadding) _this;
                    Composer it = (Composer) _arg;
                    int intValue = ((Number) _arg2).intValue();
                    // When bits 1–2 of the flags are clear, the padding's own change bit is added
                    // (4 if changed, else 2) before masking with 0x13. E.g. flags 16 with the
                    // padding unchanged give 18 and can skip, while a changed padding gives 20 &
                    // 0x13 = 16 and redraws.
                    if ((((intValue & 6) == 0 ? intValue | (it.changed(padding) ? 4 : 2) : intValue) & 0x13) == 18 && it.getSkipping()) {
                        it.skipToGroupEnd();
                    } else {
                        MailViewModel vm = this.viewModel;
                        boolean isLoading = ((Boolean) vm.isLoading.getValue()).booleanValue();
                        it.startReplaceGroup(2032358224);
                        boolean changed = it.changedInstance(vm);
                        Object cachedAction = it.rememberedValue();

                        // The pull action is a MailActionLambda with index 4, rebuilt only when
                        // the view model instance changes or nothing is remembered yet.
                        if (changed || cachedAction == ComposerCompanion.Empty) {
                            cachedAction = new MailActionLambda(vm, 4);
                            it.updateRememberedValue(cachedAction);
                        }
                        ClickAction refreshAction = (ClickAction) cachedAction;
                        it.end(false);
                        // The caller's padding is applied first and the FillElement then chained
                        // after it; the box content is a fresh slot-0 instance carrying the same
                        // view model, isRefreshing and onRefresh.
                        PullRefresh.box(isLoading, refreshAction, androidx.compose.foundation.layout.a_2.g(EmptyModifier.INSTANCE, padding).then(androidx.compose.foundation.layout.c_2.c), null, null, null, ComposableLambdas.rememberLambda(-1797389260, new PullToRefreshContent(vm, this.isRefreshing, this.onRefresh, 0), it), it, 1572864);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
