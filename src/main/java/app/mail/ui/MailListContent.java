/*
 * Lays out the mail list body in two nested levels chosen by index. With any index other than 0,
 * it wraps the body in J.h_2.a, driven by the state's refreshing flag and a refresh action, and
 * passes a new instance with index 0 as that call's content. The index 0 instance shows either an
 * empty-state message or the scrolling list built by MailListItems. It also keys a side effect on
 * a Boolean derived from the list state. Both levels share one MailScreenState, the showEmpty flag
 * and the onSelect callback.
 */
package app.mail.ui;

import androidx.compose.foundation.layout.FillElement;

import data.Folder;
import lists.ListStateLambda;
import widgets.EmptyPlaceholder;

public final class MailListContent implements v2.f_2 {
    public final boolean $showEmpty;
    public final v2.c_2 $onSelect;
    public final MailScreenState $state;
    // 0: list inside the pull-to-refresh box, otherwise the pull-to-refresh box itself
    public final int index;

    public MailListContent(MailScreenState state, boolean showEmpty, v2.c_2 onSelect, int index) {
        this.index = index;
        this.$state = state;
        this.$showEmpty = showEmpty;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        // Only case 0 is listed and it always returns, so every other index falls through to the
        // code after the switch.
        switch (this.index) {
            case 0:
                androidx.compose.foundation.layout.b_2 boxScope = (androidx.compose.foundation.layout.b_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                w2.i_2.f(boxScope, "$this$PullToRefreshBox");
                if ((changedFlags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    t.v_2 listState = t.y_2.a(composer);
                    MailScreenState state = this.$state;
                    composer.R(-759072674);
                    Object derivedValue = composer.G();
                    L.W_2 empty = L.l_2.a;
                    // The derived state is created only while the slot still holds the marker, and
                    // it is never rebuilt when state changes. It keeps the listState and state it
                    // first captured.
                    if (derivedValue == empty) {
                        derivedValue = L.d_2.C(new ListStateLambda(listState, 5, state));
                        composer.b0(derivedValue);
                    }
                    L.W0_2 derivedState = (L.W0_2) derivedValue;
                    composer.p(false);
                    Boolean value = (Boolean) derivedState.getValue();
                    composer.R(-759067461);
                    boolean stateChanged = composer.h(state);
                    Object effectValue = composer.G();
                    // The effect object is rebuilt whenever state changes, and the current derived
                    // Boolean is passed with it to L.d_2.e.
                    if (stateChanged || effectValue == empty) {
                        effectValue = new RefreshEffect(state, derivedState, null);
                        composer.b0(effectValue);
                    }
                    v2.e_2 effect = (v2.e_2) effectValue;
                    composer.p(false);
                    L.d_2.e(composer, value, effect);
                    // The placeholder appears only when there are no messages and no refresh is
                    // running. During a refresh of an empty list, the list branch is taken and
                    // shows nothing.
                    if (state.messages().isEmpty() && !(Boolean) state.refreshing.getValue()) {
                        composer.R(-2056161778);
                        String message;
                        // The query test, the filter flag and the search flag together decide
                        // between the no-results text and an empty-folder text. A null current
                        // folder yields a null id, which never equals "starred", so it gets the
                        // generic empty text.
                        if (E2.g_2.v0((String) state.query.getValue()) && !state.filterActive() && !state.searchActive()) {
                            Folder folder = state.currentFolder();
                            message = w2.i_2.a(folder != null ? folder.id : null, "starred") ? "Помеченных писем нет" : "Здесь пока пусто";
                        } else {
                            message = "Ничего не найдено";
                        }
                        EmptyPlaceholder.show(message, composer, 0);
                        composer.p(false);
                    } else {
                        composer.R(-2055829241);
                        s.N_2 contentPadding = androidx.compose.foundation.layout.a_2.c(110);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        composer.R(-759050323);
                        boolean showEmpty = this.$showEmpty;
                        v2.c_2 onSelect = this.$onSelect;
                        // MailListItems is rebuilt whenever state, showEmpty or onSelect changes,
                        // so the list content always holds the latest callback.
                        boolean contentChanged = composer.h(state) | composer.g(showEmpty) | composer.f(onSelect);
                        Object contentValue = composer.G();
                        if (contentChanged || contentValue == empty) {
                            contentValue = new MailListItems(state, showEmpty, onSelect);
                            composer.b0(contentValue);
                        }
                        v2.c_2 listContent = (v2.c_2) contentValue;
                        composer.p(false);
                        j2.l_2.d(fillElement, listState, contentPadding, false, null, null, null, false, listContent, composer, 390, 248);
                        composer.p(false);
                    }
                }
                return j2.q_2.a;
        }
        s.M_2 pad = (s.M_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        w2.i_2.f(pad, "pad");
        // Unlike the index 0 branch, this one first probes pad when the scope bits are unset. It
        // then skips through composer.L() only when the masked flags equal 18 and composer.x()
        // returns true.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(pad) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            MailScreenState state = this.$state;
            boolean refreshing = (Boolean) state.refreshing.getValue();
            composer.R(2032358224);
            boolean stateChanged = composer.h(state);
            Object refreshValue = composer.G();
            // The refresh action StateAction(state, 4) is created once per state and kept until
            // state changes.
            if (stateChanged || refreshValue == L.l_2.a) {
                refreshValue = new StateAction(state, 4);
                composer.b0(refreshValue);
            }
            v2.a_2 onRefresh = (v2.a_2) refreshValue;
            composer.p(false);
            // The pad values from the enclosing scope are applied before the fill modifier. The
            // nested instance is created with index 0 so that it takes the list branch.
            J.h_2.a(refreshing, onRefresh, androidx.compose.foundation.layout.a_2.g(X.n_2.a, pad).j(androidx.compose.foundation.layout.c_2.c), null, null, null, T.f_2.b(-1797389260, new MailListContent(state, this.$showEmpty, this.$onSelect, 0), composer), composer, 1572864);
        }
        return j2.q_2.a;
    }
}
