/*
 * Implements a two-argument callback whose branch is picked by kind, which is fixed by the
 * constructor used. Kind 0 calls H.N1_2.i with a remembered click handler and a TextButtonLambda.
 * Kind 1 lays out a title text and one or two H.E1_2.a fields bound to string state. Kind 2 builds
 * the handlers for a message row and passes them to MailScreensKt.EmailItem. The three
 * constructors put different types into the same Object fields, so each branch must cast a field
 * back to what its kind stored. Every branch reads p1 as the composer and p2 as the changed bits,
 * and returns j2.o_2.a.
 */
package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;
import app.compose.MailScreensKt;
import app.jmap.Mailbox;
import app.jmap.EmailSummary;
import app.navigation.ActionLambda;

import java.util.Set;

public final class AccountPane implements v2.e_2 {
    /**
     * Branch selector for i: 0, 1 or 2, set only by the constructor.
     */
    public final int kind;
    public final boolean flag;
    /**
     * payload, viewModel and callback change type with kind; each constructor shows which object
     * lands where.
     */
    public final java.lang.Object payload;
    public final java.lang.Object viewModel;
    public final java.lang.Object callback;

    /**
     * Kind 0: callback is the change handler, payload is the state given to ActionLambda, and
     * viewModel is the button text.
     */
    public AccountPane(v2.c_2 callback, boolean flag, L.c0_2 state, String text) {
        this.kind = 0;
        this.callback = callback;
        this.flag = flag;
        this.payload = state;
        this.viewModel = text;
    }

    /**
     * Kind 1: viewModel holds the title, payload holds the first field's state, and callback holds
     * the repeat field's state, which is used only when flag is true.
     */
    public AccountPane(String text, boolean flag, L.c0_2 state, L.c0_2 repeatState) {
        this.kind = 1;
        this.viewModel = text;
        this.flag = flag;
        this.payload = state;
        this.callback = repeatState;
    }

    /**
     * Kind 2: payload is the message, viewModel is the MailViewModel, callback is the open
     * handler, and flag is passed on to MoveMessageAction and EmailItem.
     */
    public AccountPane(EmailSummary payload, MailViewModel viewModel, v2.c_2 callback, boolean flag) {
        this.kind = 2;
        this.payload = payload;
        this.viewModel = viewModel;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final java.lang.Object i(java.lang.Object p1, java.lang.Object p2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) p1;
                int changed = ((Number) p2).intValue();
                // When bits 0-1 of changed equal 2 and x() returns true, only L() runs and nothing
                // is emitted; for example changed 2 can take that path, while changed 0 or 1 never
                // does.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.R(457562830);
                    v2.c_2 onChange = (v2.c_2) this.callback;
                    boolean callbackChanged = composer.f(onChange);
                    java.lang.Object remembered = composer.G();
                    // A new ActionLambda is built only when f(onChange) reports a change or G()
                    // returned the L.l_2.a marker; otherwise the stored instance is reused, so
                    // onClick stays the same object across passes.
                    if (callbackChanged || remembered == L.l_2.a) {
                        remembered = new ActionLambda(onChange, 3, (L.c0_2) this.payload);
                        composer.b0(remembered);
                    }
                    v2.a_2 onClick = (v2.a_2) remembered;
                    composer.p(false);
                    String text = (String) this.viewModel;
                    boolean enabled = this.flag;
                    H.N1_2.i(onClick, null, enabled, null, null, null, null, null, null, T.f_2.b(-382560289, new TextButtonLambda(text, enabled), composer), composer, 805306368, 506);
                }
                return j2.o_2.a;
            case 1:
                L.p_2 composer2 = (L.p_2) p1;
                int changed2 = ((Number) p2).intValue();
                if ((changed2 & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    X.n_2 modifier = X.n_2.a;
                    s.v_2 measurePolicy = s.u_2.a(s.m_2.c, X.b_2.n, composer2, 0);
                    int hash = composer2.P;
                    L.n0_2 locals = composer2.m();
                    X.q_2 materialized = X.a_2.d(composer2, modifier);
                    w0.j_2.u.getClass();
                    w0.n_2 factory = w0.i_2.b;
                    composer2.V();
                    // When O is true a new element is created from factory, otherwise e0() is
                    // called; the policy, locals, hash and modifier are then written in that
                    // order.
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.e0();
                    }
                    L.d_2.Q(composer2, measurePolicy, w0.i_2.e);
                    L.d_2.Q(composer2, locals, w0.i_2.d);
                    w0.h_2 setHash = w0.i_2.f;
                    // The hash is written only for a new element or when the stored value differs
                    // from it.
                    if (composer2.O || !w2.i_2.a(composer2.G(), hash)) {
                        m.a_2.y(hash, composer2, hash, setHash);
                    }
                    L.d_2.Q(composer2, materialized, w0.i_2.c);
                    F0.K_2 titleStyle = ((g3) composer2.k(h3.a)).k;
                    long titleColor = AppColors.onSurfaceVariant;
                    Y2.b((String) this.viewModel, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 384, 0, 65530);
                    s.e_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    L.c0_2 state = (L.c0_2) this.payload;
                    String value = (String) state.getValue();
                    L0.t_2 transformation = new L0.t_2();
                    y.P_2 keyboardOptions = new y.P_2(7, 0, 123);
                    composer2.R(431008556);
                    java.lang.Object remembered2 = composer2.G();
                    L.W_2 empty = L.l_2.a;
                    // No input is compared here, so the FieldUpdater made on the first pass stays
                    // for later passes; the repeat field below works the same way.
                    if (remembered2 == empty) {
                        remembered2 = new FieldUpdater(state, 0);
                        composer2.b0(remembered2);
                    }
                    v2.c_2 onValueChange = (v2.c_2) remembered2;
                    composer2.p(false);
                    T.a_2 label = ShapeTokens.passwordHint;
                    L.W0_2 firstState = state;
                    H.E1_2.a(value, onValueChange, null, false, false, null, label, null, null, null, null, null, null, false, transformation, keyboardOptions, null, true, 0, 0, null, null, null, composer2, 1572912, 12779520, 0, 8208316);
                    composer2.R(431016563);
                    // With flag set, a second field bound to the repeat state is added after a gap
                    // of 8.
                    if (this.flag) {
                        s.e_2.a(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 8));
                        L.c0_2 repeatState = (L.c0_2) this.callback;
                        String repeatValue = (String) repeatState.getValue();
                        // flag the repeated entry once it is non-empty and differs from the first one
                        boolean mismatch = ((String) repeatState.getValue()).length() > 0 && !w2.i_2.a((String) firstState.getValue(), (String) repeatState.getValue());
                        L0.t_2 repeatTransformation = new L0.t_2();
                        y.P_2 repeatKeyboardOptions = new y.P_2(7, 0, 123);
                        composer2.R(431019532);
                        java.lang.Object remembered3 = composer2.G();
                        if (remembered3 == empty) {
                            remembered3 = new FieldUpdater(repeatState, 1);
                            composer2.b0(remembered3);
                        }
                        v2.c_2 onRepeatChange = (v2.c_2) remembered3;
                        composer2.p(false);
                        // mismatch goes in the slot where the first field passes false, so only
                        // this field can be flagged.
                        H.E1_2.a(repeatValue, onRepeatChange, null, false, false, null, ShapeTokens.retryText, null, null, null, null, null, null, mismatch, repeatTransformation, repeatKeyboardOptions, null, true, 0, 0, null, null, null, composer2, 1572912, 12779520, 0, 8200124);
                    }
                    // p(false) pairs with R(431016563) and p(true) ends the element started by
                    // V(); both run whether or not flag is set, which keeps the calls balanced.
                    composer2.p(false);
                    composer2.p(true);
                }
                return j2.o_2.a;
            default:
                L.p_2 composer3 = (L.p_2) p1;
                int changed3 = ((Number) p2).intValue();
                if ((changed3 & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // A row counts as outgoing when the current folder's role is "sent" or
                    // "drafts"; with no current folder, a null role is checked.
                    Iterable outgoingFolders = (Iterable) k2.C_2.s(new String[]{"sent", "drafts"});
                    MailViewModel model = (MailViewModel) this.viewModel;
                    Mailbox folder = model.getCurrentFolder();
                    boolean inOutgoing = k2.n_2.D(outgoingFolders, folder != null ? folder.role : null);
                    Set selected = model.getSelectedIds();
                    EmailSummary message = (EmailSummary) this.payload;
                    // Selection is looked up by message id in the view model's set, not by object.
                    boolean isSelected = selected.contains(message.id);
                    composer3.R(-421038958);
                    boolean selectionFlag = this.flag;
                    // The non-short-circuit | makes every g, h and f call run on each pass, so
                    // none is skipped when an earlier one reports a change.
                    boolean inputsChanged = composer3.g(selectionFlag) | composer3.h(model) | composer3.h(message);
                    v2.c_2 onOpen = (v2.c_2) this.callback;
                    boolean anyChanged = inputsChanged | composer3.f(onOpen);
                    java.lang.Object remembered4 = composer3.G();
                    L.W_2 empty2 = L.l_2.a;
                    if (anyChanged || remembered4 == empty2) {
                        // The row handler captures message, model, onOpen and selectionFlag, so a
                        // change in any of them replaces it.
                        remembered4 = new MoveMessageAction(message, model, onOpen, selectionFlag);
                        composer3.b0(remembered4);
                    }
                    v2.a_2 onRowClick = (v2.a_2) remembered4;
                    composer3.p(false);
                    composer3.R(-421035852);
                    boolean firstChanged = composer3.h(model) | composer3.h(message);
                    java.lang.Object remembered5 = composer3.G();
                    if (firstChanged || remembered5 == empty2) {
                        // The two MessageSelectAction handlers differ only by their last argument,
                        // 0 and 1, and depend only on model and message.
                        remembered5 = new MessageSelectAction(model, message, 0);
                        composer3.b0(remembered5);
                    }
                    v2.a_2 onFirstAction = (v2.a_2) remembered5;
                    composer3.p(false);
                    composer3.R(-421033678);
                    boolean secondChanged = composer3.h(model) | composer3.h(message);
                    java.lang.Object remembered6 = composer3.G();
                    if (secondChanged || remembered6 == empty2) {
                        remembered6 = new MessageSelectAction(model, message, 1);
                        composer3.b0(remembered6);
                    }
                    v2.a_2 onSecondAction = (v2.a_2) remembered6;
                    composer3.p(false);
                    // payload is the same object as message; it is passed to EmailItem along with
                    // the outgoing and selected results.
                    MailScreensKt.EmailItem((EmailSummary) this.payload, inOutgoing, isSelected, this.flag, onRowClick, onFirstAction, onSecondAction, composer3, 0);
                }
                return j2.o_2.a;
        }
    }
}
