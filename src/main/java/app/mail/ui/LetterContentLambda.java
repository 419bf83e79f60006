/*
 * Renders one of three Compose content blocks, chosen by lambdaId, each time h is called with a
 * receiver or padding object, a composer and an integer of changed-flag bits. Branch 0 builds the
 * letter form: a sender row, the recipient field with a list of matching known addresses, optional
 * copy and blind-copy fields, the subject, the model's attachments and the body field. Each
 * editable field of that form is wired to a DraftFieldUpdater over the same draft. Branch 1 shows
 * two strings in a card and adds an action only when a third string is present. Any other id shows
 * two switch rows bound to mutable states and callbacks on the MailViewModel. Callbacks and
 * derived lists are kept in the composer between passes and rebuilt only when their keys change or
 * the slot still holds the empty marker.
 */
package app.mail.ui;

import H.K2_2;
import H.P2;
import H.T2;
import H.Y2;
import H.g3;
import H.h3;

import app.jmap.Identity;
import app.jmap.Upload;
import app.mail.settings.SettingRows;
import app.ui.components.FieldLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds four untyped slots whose meaning depends on lambdaId; each branch casts them to fixed
 * types, so passing the wrong object for a branch throws ClassCastException at the first cast.
 */
public final class LetterContentLambda implements v2.f_2 {
    /**
     * 0 selects the letter form, 1 the text card, and every other value the settings switches.
     */
    public final int lambdaId;
    /**
     * Branch 0 and the default branch cast this to MailViewModel; branch 1 casts it to String and
     * shows it as the muted second line.
     */
    public final Object model;
    /**
     * The Draft being edited in branch 0, the heading text in branch 1, and the notifications
     * callback in the default branch.
     */
    public final Object item;
    /**
     * Branch 0: the boolean state that shows the copy fields; branch 1: the click action for the
     * optional control; default: the notifications switch state.
     */
    public final Object state;
    /**
     * Branch 0: the sender Identity, which may be null; branch 1: the optional action label, where
     * null hides the action; default: the images switch state.
     */
    public final Object value;

    /**
     * Always selects the settings branch; the model, the notifications callback and the two switch
     * states land in the fields that the default branch reads.
     */
    public LetterContentLambda(MailViewModel model, v2.c_2 item, L.c0_2 state, L.c0_2 value) {
        this.lambdaId = 2;
        this.model = model;
        this.item = item;
        this.state = state;
        this.value = value;
    }

    /**
     * Stores its arguments in a different order from the field declarations: obj goes to item,
     * obj2 to model, obj3 to value and obj4 to state. For example, a card built as (title,
     * description, label, onClick, 1) reads the title from item and the description from model.
     */
    public LetterContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.lambdaId = i;
        this.item = obj;
        this.model = obj2;
        this.value = obj3;
        this.state = obj4;
    }

    /**
     * Every branch returns the Kotlin Unit singleton; all output happens as calls on the composer
     * passed in obj2. obj3 carries the changed-flag bits tested before any content is emitted.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        X.n_2 companion = X.n_2.a;
        // Marker compared with the composer's cached slot; a slot still holding it means nothing
        // was stored yet, so the value is created on the first pass.
        L.W_2 empty = L.l_2.a;
        kotlin.Unit unit = j2.o_2.a;
        switch (this.lambdaId) {
            case 0:
                {
                    ui.measure.M_2 paddingValues = (ui.measure.M_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    w2.i_2.f(paddingValues, "pad");
                    // If the bits under mask 6 are unset, they are filled from
                    // composer.f(paddingValues): 4 if true, else 2. The content is skipped only
                    // when the masked result equals 18 and composer.x() is true. Example: intValue
                    // 16 with f false gives 18, so skipping depends on x(); intValue 0 gives 2, so
                    // the content is always emitted.
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(paddingValues) ? 4 : 2) : intValue) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        X.q_2 scrollModifier = k2.B_2.q(X.a_2.b(androidx.compose.foundation.layout.a_2.g(companion, paddingValues)
                                .j(androidx.compose.foundation.layout.c_2.c), new s.d0_2(3, 0)), k2.B_2.n(composer));
                        s.f_2 verticalArrangement = s.m_2.c;
                        X.g_2 startAlignment = X.b_2.n;
                        // Column policy from the vertical arrangement and start alignment; the
                        // same two values build the suggestion column further down.
                        s.v_2 columnPolicy = s.u_2.a(verticalArrangement, startAlignment, composer, 0);
                        int hash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 columnModifier = X.a_2.d(composer, scrollModifier);
                        w0.j_2.u.getClass();
                        w0.n_2 constructor = w0.i_2.b;
                        // Each layout node in this method uses the same sequence: V(), then e0()
                        // when composer.O is false or l(constructor) when it is true, then Q with
                        // measure policy, locals, hash and modifier in that order. Every V() is
                        // matched by a p(true) after the node's children, so keep these pairs
                        // matched when adding or removing nodes.
                        composer.V();
                        if (!composer.O) {
                            composer.e0();
                        } else {
                            composer.l(constructor);
                        }
                        w0.h_2 setMeasurePolicy = w0.i_2.e;
                        L.d_2.Q(composer, columnPolicy, setMeasurePolicy);
                        w0.h_2 setLocals = w0.i_2.d;
                        L.d_2.Q(composer, locals, setLocals);
                        w0.h_2 setHash = w0.i_2.f;
                        // The hash is written only when composer.O is true or the stored value
                        // differs from hash, so an unchanged node keeps its stored hash.
                        if (composer.O || !w2.i_2.a(composer.G(), hash)) {
                            m.a_2.y(hash, composer, hash, setHash);
                        }
                        w0.h_2 setModifier = w0.i_2.c;
                        L.d_2.Q(composer, columnModifier, setModifier);
                        // 20 and 10 are reused as the padding of every suggestion row, and 10 also
                        // feeds x.e_2.a for each attachment row.
                        float horizontalPadding = 20;
                        float verticalPadding = 10;
                        X.q_2 rowPadding = androidx.compose.foundation.layout.a_2.i(companion, horizontalPadding, verticalPadding);
                        X.h_2 centerVertically = X.b_2.l;
                        // Row policy with vertical centering; the suggestion and attachment rows
                        // rebuild the same policy for themselves.
                        ui.measure.T_2 rowPolicy = ui.measure.S_2.a(s.m_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        L.n0_2 rowLocals = composer.m();
                        X.q_2 rowModifier = X.a_2.d(composer, rowPadding);
                        composer.V();
                        if (!composer.O) {
                            composer.e0();
                        } else {
                            composer.l(constructor);
                        }
                        L.d_2.Q(composer, rowPolicy, setMeasurePolicy);
                        L.d_2.Q(composer, rowLocals, setLocals);
                        if (composer.O || !w2.i_2.a(composer.G(), rowHash)) {
                            m.a_2.y(rowHash, composer, rowHash, setHash);
                        }
                        L.d_2.Q(composer, rowModifier, setModifier);
                        long labelColor = ThemeColors.label;
                        // First child of the sender row, drawn in the label color; the row closes
                        // at the p(true) after the sender text.
                        Y2.b("От", androidx.compose.foundation.layout.c_2.m(56), labelColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                        MailViewModel mailViewModel = (MailViewModel) this.model;
                        Identity identity = (Identity) this.value;
                        // Sender line: "name <email>", or only the email when no name is set
                        String sender;
                        if (identity != null) {
                            String name = identity.name;
                            boolean blank = E2.g_2.g0(name);
                            sender = identity.email;
                            if (!blank) {
                                sender = name + " <" + sender + ">";
                            }
                            if (sender == null) {
                                sender = mailViewModel.getAccountEmail();
                            }
                        } else {
                            sender = mailViewModel.getAccountEmail();
                        }
                        Y2.b(sender, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                384, 0, 131066);
                        composer.p(true);
                        // Drawn with ThemeColors.divider between the sender row and the recipient
                        // field.
                        H.N1_2.e(null, 0.0F, ThemeColors.divider, composer, 384, 3);
                        Draft draft = (Draft) this.item;
                        String to = draft.to;
                        // Each field gets its own DraftFieldUpdater index: 0 for "To", 1 for copy, 2
                        // for blind copy, 3 for subject and 4 for body. The updater is cached and
                        // replaced only when the model or the draft changes.
                        composer.R(636289593);
                        // The two h() results are joined with | rather than ||, so both keys are
                        // checked on every pass even when the first already reports a change.
                        boolean toChanged = composer.h(mailViewModel) | composer.h(draft);
                        Object toUpdater = composer.G();
                        if (toChanged || toUpdater == empty) {
                            toUpdater = new DraftFieldUpdater(mailViewModel, draft, 0);
                            composer.b0(toUpdater);
                        }
                        v2.c_2 function1 = (v2.c_2) toUpdater;
                        composer.p(false);
                        // This one state object goes to the recipient field's trailing content and
                        // is read again at the copy-fields check, so both see the same value.
                        L.c0_2 showCopies = (L.c0_2) this.state;
                        FieldLabel.labeledField("Кому", to, function1,
                                T.f_2.b(-451991446, new ComposeBlockLambda(showCopies, 0), composer), composer, 3078, 0);
                        composer.R(636295554);
                        String toField = draft.to;
                        // Suggestions are cached against the text of draft.to alone, so the
                        // recent-address provider is queried again only when that text changes or
                        // nothing is cached; a change in the provider's list with the same text
                        // keeps the old suggestions.
                        boolean toFieldChanged = composer.f(toField);
                        Object suggestionsValue = composer.G();
                        if (toFieldChanged || suggestionsValue == empty) {
                            // Known addresses matching the last entry of the "To" field, excluding ones already entered
                            String query = E2.g_2.q0(E2.g_2.n0(toField, ',')).toString().toLowerCase(Locale.ROOT);
                            // A query shorter than two characters yields no suggestions: "a" gives
                            // an empty list, while "an" goes on to matching.
                            if (query.length() < 2) {
                                suggestionsValue = kotlin.collections.EmptyList.INSTANCE;
                            } else {
                                // Each comma-separated part is lower-cased with Locale.ROOT, so
                                // the entered set does not depend on the device locale.
                                Iterable parts = E2.g_2.l0(toField, new char[]{','});
                                ArrayList entered = new ArrayList<>(k2.q_2.x(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    String normalized = E2.g_2.q0(part).toString().toLowerCase(Locale.ROOT);
                                    entered.add(normalized);
                                }
                                Set enteredSet = k2.n_2.b0(entered);
                                // The provider is invoked only inside this recompute branch, not
                                // on every pass.
                                List known = mailViewModel.getRecentProvider().invoke();
                                ArrayList matches = new ArrayList<>();
                                // A candidate is kept when Z matches it against the query and its
                                // exact string is not in the entered set; kept candidates retain
                                // the provider's order.
                                for (Object candidate : known) {
                                    String address = (String) candidate;
                                    if (E2.g_2.Z(address, query) && !enteredSet.contains(address)) {
                                        matches.add(candidate);
                                    }
                                }
                                suggestionsValue = k2.n_2.V(5, matches);
                            }
                            // The computed list, empty or not, is stored so later passes with the
                            // same text reuse it.
                            composer.b0(suggestionsValue);
                        }
                        List list = (List) suggestionsValue;
                        composer.p(false);
                        composer.R(636297900);
                        // The suggestion box and its divider appear only when the list is
                        // non-empty; an empty list emits nothing between the recipient field and
                        // the copy fields.
                        boolean noSuggestions = list.isEmpty();
                        A1.h_2 rectangleShape = e0.K_2.a_3;
                        if (!noSuggestions) {
                            X.q_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(companion,
                                    1.0F), ThemeColors.border, rectangleShape);
                            s.v_2 suggestionPolicy = s.u_2.a(verticalArrangement, startAlignment, composer, 0);
                            int suggestionHash = composer.P;
                            L.n0_2 suggestionLocals = composer.m();
                            X.q_2 suggestionModifier = X.a_2.d(composer, boxModifier);
                            composer.V();
                            if (!composer.O) {
                                composer.e0();
                            } else {
                                composer.l(constructor);
                            }
                            L.d_2.Q(composer, suggestionPolicy, setMeasurePolicy);
                            L.d_2.Q(composer, suggestionLocals, setLocals);
                            if (composer.O || !w2.i_2.a(composer.G(), suggestionHash)) {
                                m.a_2.y(suggestionHash, composer, suggestionHash, setHash);
                            }
                            L.d_2.Q(composer, suggestionModifier, setModifier);
                            // Each suggestion gets its own pick action keyed on the draft, the
                            // model and the suggestion text, so a row whose text changes gets a
                            // fresh AddressUpdateAction.
                            composer.R(851886117);
                            for (String suggestion : (List<String>) list) {
                                X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                                composer.R(1271861983);
                                boolean suggestionChanged = composer.h(draft) | composer.h(mailViewModel) | composer.f(suggestion);
                                Object pickAction = composer.G();
                                if (suggestionChanged || pickAction == empty) {
                                    pickAction = new AddressUpdateAction(draft, mailViewModel, suggestion);
                                    composer.b0(pickAction);
                                }
                                v2.a_2 onPick = (v2.a_2) pickAction;
                                composer.p(false);
                                X.q_2 itemPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(fillWidth,
                                        false, null, onPick, 7), horizontalPadding, verticalPadding);
                                ui.measure.T_2 itemPolicy = ui.measure.S_2.a(s.m_2.a, centerVertically, composer, 48);
                                int itemHash = composer.P;
                                L.n0_2 itemLocals = composer.m();
                                X.q_2 itemModifier = X.a_2.d(composer, itemPadding);
                                w0.j_2.u.getClass();
                                w0.n_2 itemConstructor = w0.i_2.b;
                                composer.V();
                                if (!composer.O) {
                                    composer.e0();
                                } else {
                                    composer.l(itemConstructor);
                                }
                                L.d_2.Q(composer, itemPolicy, w0.i_2.e);
                                L.d_2.Q(composer, itemLocals, w0.i_2.d);
                                w0.h_2 itemSetHash = w0.i_2.f;
                                if (composer.O || !w2.i_2.a(composer.G(), itemHash)) {
                                    m.a_2.y(itemHash, composer, itemHash, itemSetHash);
                                }
                                L.d_2.Q(composer, itemModifier, w0.i_2.c);
                                // Row content order: o0.c_2.a with the suggestion, a spacer, then
                                // the suggestion text styled from the k entry of h3.a.
                                o0.c_2.a(suggestion, suggestion, 28, composer, 384, 0);
                                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(12));
                                Y2.b(suggestion, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((g3) composer.k(h3.a)).k, composer, 384, 0, 65530);
                                composer.p(true);
                            }
                            // Closes the group opened around the loop; the divider and p(true)
                            // that follow close the suggestion column.
                            composer.p(false);
                            H.N1_2.e(null, 0.0F, ThemeColors.divider, composer, 384, 3);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.R(636320844);
                        // The copy and blind-copy fields are emitted only while showCopies is
                        // true; turning it false drops them from the layout, and draft.cc and
                        // draft.bcc are not changed here.
                        if ((Boolean) showCopies.getValue()) {
                            composer.R(636322457);
                            boolean ccChanged = composer.h(mailViewModel) | composer.h(draft);
                            Object ccUpdater = composer.G();
                            if (ccChanged || ccUpdater == empty) {
                                ccUpdater = new DraftFieldUpdater(mailViewModel, draft, 1);
                                composer.b0(ccUpdater);
                            }
                            v2.c_2 function12 = (v2.c_2) ccUpdater;
                            composer.p(false);
                            // Trailing content is null here, unlike the recipient field, so these
                            // rows carry no extra control.
                            FieldLabel.labeledField("Копия", draft.cc, function12, null, composer, 6, 8);
                            composer.R(636324890);
                            boolean bccChanged = composer.h(mailViewModel) | composer.h(draft);
                            Object bccUpdater = composer.G();
                            if (bccChanged || bccUpdater == empty) {
                                bccUpdater = new DraftFieldUpdater(mailViewModel, draft, 2);
                                composer.b0(bccUpdater);
                            }
                            v2.c_2 function13 = (v2.c_2) bccUpdater;
                            composer.p(false);
                            FieldLabel.labeledField("Скрытая", draft.bcc, function13, null, composer, 6, 8);
                        }
                        composer.p(false);
                        composer.R(636327742);
                        boolean subjectChanged = composer.h(mailViewModel) | composer.h(draft);
                        Object subjectUpdater = composer.G();
                        if (subjectChanged || subjectUpdater == empty) {
                            subjectUpdater = new DraftFieldUpdater(mailViewModel, draft, 3);
                            composer.b0(subjectUpdater);
                        }
                        v2.c_2 function14 = (v2.c_2) subjectUpdater;
                        composer.p(false);
                        // Subject goes through FieldLabel.subjectField instead of labeledField,
                        // still with DraftFieldUpdater index 3.
                        FieldLabel.subjectField(draft.subject, function14, composer, 6);
                        composer.R(636330367);
                        // The attachment column is emitted only when the model has attachments;
                        // getAttachments() is called again for the loop below.
                        if (!mailViewModel.getAttachments().isEmpty()) {
                            float spacing = 8;
                            X.q_2 listPadding = androidx.compose.foundation.layout.a_2.i(companion, 16, spacing);
                            s.d_2 arrangementTop = s.m_2.a;
                            // Children of this column are spaced by s.j_2(6), and the column is
                            // padded by 16 and 8.
                            s.v_2 listPolicy = s.u_2.a(new s.j_2(6), startAlignment, composer, 6);
                            int listHash = composer.P;
                            L.n0_2 listLocals = composer.m();
                            X.q_2 listModifier = X.a_2.d(composer, listPadding);
                            w0.j_2.u.getClass();
                            w0.n_2 listConstructor = w0.i_2.b;
                            composer.V();
                            if (!composer.O) {
                                composer.e0();
                            } else {
                                composer.l(listConstructor);
                            }
                            L.d_2.Q(composer, listPolicy, w0.i_2.e);
                            L.d_2.Q(composer, listLocals, w0.i_2.d);
                            w0.h_2 listSetHash = w0.i_2.f;
                            if (composer.O || !w2.i_2.a(composer.G(), listHash)) {
                                m.a_2.y(listHash, composer, listHash, listSetHash);
                            }
                            L.d_2.Q(composer, listModifier, w0.i_2.c);
                            composer.R(851921438);
                            // One row per Upload: icon in the accent color, a spacer of 8, the
                            // name, the size from FormatUtils.formatFileSize, and a control
                            // holding the cached action.
                            for (Upload upload : (List<Upload>) mailViewModel.getAttachments()) {
                                X.q_2 uploadPadding = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(o0.c_2.w(androidx.compose.foundation.layout.c_2.c(companion,
                                        1.0F), x.e_2.a(verticalPadding)), ThemeColors.border, rectangleShape), 12, 0.0F, 0.0F, 0.0F, 14);
                                ui.measure.T_2 uploadPolicy = ui.measure.S_2.a(s.m_2.a, centerVertically, composer, 48);
                                int uploadHash = composer.P;
                                L.n0_2 uploadLocals = composer.m();
                                X.q_2 uploadModifier = X.a_2.d(composer, uploadPadding);
                                w0.j_2.u.getClass();
                                w0.n_2 uploadConstructor = w0.i_2.b;
                                composer.V();
                                if (!composer.O) {
                                    composer.e0();
                                } else {
                                    composer.l(uploadConstructor);
                                }
                                L.d_2.Q(composer, uploadPolicy, w0.i_2.e);
                                L.d_2.Q(composer, uploadLocals, w0.i_2.d);
                                w0.h_2 uploadSetHash = w0.i_2.f;
                                if (composer.O || !w2.i_2.a(composer.G(), uploadHash)) {
                                    m.a_2.y(uploadHash, composer, uploadHash, uploadSetHash);
                                }
                                L.d_2.Q(composer, uploadModifier, w0.i_2.c);
                                k0.f_2 attachIcon = FieldLabel.attachmentIcon();
                                long accent = ThemeColors.accent;
                                H.U0_2.a(attachIcon, null, androidx.compose.foundation.layout.c_2.i(companion, 18), accent, composer, 3504, 0);
                                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(spacing));
                                String uploadName = upload.name;
                                long textColor = ThemeColors.textPrimary;
                                // The name gets ui.measure.U_2.a() as its modifier, while the size
                                // text that follows gets none.
                                Y2.b(uploadName, ui.measure.U_2.a(), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                        null, composer, 384, 3120, 120824);
                                Y2.b(FormatUtils.formatFileSize(upload.size), null, ThemeColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, ((g3) composer.k(h3.a)).o, composer, 384, 0, 65530);
                                composer.R(-1925403090);
                                // Keyed on the model and the upload itself, so each row keeps its
                                // own ActionLambda with id 2 bound to that upload.
                                boolean uploadChanged = composer.h(mailViewModel) | composer.f(upload);
                                Object removeAction = composer.G();
                                if (uploadChanged || removeAction == empty) {
                                    removeAction = new app.navigation.ActionLambda(mailViewModel, 2, upload);
                                    composer.b0(removeAction);
                                }
                                v2.a_2 onRemove = (v2.a_2) removeAction;
                                composer.p(false);
                                // The cached action is the click handler, and
                                // ComposableSingletons.EnableBlock supplies the control's content.
                                H.N1_2.f(onRemove, null, false, null, null, ComposableSingletons.EnableBlock, composer, 196608, 30);
                                composer.p(true);
                            }
                            // p(false) closes the loop group and p(true) closes the attachment
                            // column.
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        P2 textFieldDefaults = P2.a;
                        long background = ThemeColors.background;
                        // The body field colors pass ThemeColors.background in four slots and
                        // ThemeColors.accent in one.
                        K2_2 colors = P2.c(background, background, ThemeColors.accent, background, background, composer, 2147477199);
                        F0.K_2 textStyle = ((g3) composer.k(h3.a)).j;
                        X.q_2 bodyModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(companion,
                                1.0F), 320, 0.0F, 2), 4, 0.0F, 2);
                        composer.R(636366555);
                        // Keyed like the other field updaters; index 4 sends body edits to the
                        // draft's body.
                        boolean bodyChanged = composer.h(mailViewModel) | composer.h(draft);
                        Object bodyUpdater = composer.G();
                        if (bodyChanged || bodyUpdater == empty) {
                            bodyUpdater = new DraftFieldUpdater(mailViewModel, draft, 4);
                            composer.b0(bodyUpdater);
                        }
                        v2.c_2 function15 = (v2.c_2) bodyUpdater;
                        composer.p(false);
                        T.a_2 placeholder = ComposableSingletons.DisableBlock;
                        // The body field gets draft.body as its value and function15 as its change
                        // handler, so each edit goes through DraftFieldUpdater index 4.
                        T2.a(draft.body, function15, bodyModifier, false, false, textStyle, null, placeholder, null, null, null, null, null, false, null, null,
                                null, false, 0, 0, null, null, colors, composer, 12583296, 0, 0, 4194136);
                        // Closes the outer column opened for the whole form.
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    s.w_2 columnScope = (s.w_2) obj;
                    L.p_2 composer2 = (L.p_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    w2.i_2.f(columnScope, "$this$LuxCard");
                    // Skipping needs bit 0x10 set and bit 0x01 clear: 16 may skip if composer2.x()
                    // is true, while 17 or 0 always emits the card.
                    if ((intValue2 & 0x11) == 16 && composer2.x()) {
                        composer2.L();
                    } else {
                        L.X0_2 typography = h3.a;
                        F0.K_2 titleStyle = ((g3) composer2.k(typography)).f;
                        long titleColor = ThemeColors.heading;
                        // item is shown in ThemeColors.heading with style f, then a spacer of 4,
                        // then model in the muted color with style k.
                        Y2.b((String) this.item, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer2, 384, 0, 65530);
                        s.e_2.a(composer2, androidx.compose.foundation.layout.c_2.d(companion, 4));
                        F0.K_2 bodyStyle = ((g3) composer2.k(typography)).k;
                        long mutedColor = ThemeColors.textMuted;
                        Y2.b((String) this.model, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer2, 384, 0, 65530);
                        String str5 = (String) this.value;
                        // A null value leaves the card with only the two texts; otherwise an
                        // action is added whose click handler is state cast to v2.a_2 and whose
                        // content is TitleLambda(3, value), with zero padding on all four sides.
                        if (str5 != null) {
                            float zero = 0;
                            ui.measure.N_2 noPadding = new ui.measure.N_2(zero, zero, zero, zero);
                            T.a_2 content = T.f_2.b(-1875549527, new TitleLambda(3, str5), composer2);
                            H.N1_2.i((v2.a_2) this.state, null, false, null, null, null, null, noPadding, null, content, composer2, 817889280, 382);
                        }
                    }
                    return unit;
                }
            default:
                {
                    s.w_2 columnScope2 = (s.w_2) obj;
                    L.p_2 composer3 = (L.p_2) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    w2.i_2.f(columnScope2, "$this$LuxCard");
                    // Same changed-flag test as branch 1.
                    if ((intValue3 & 0x11) == 16 && composer3.x()) {
                        composer3.L();
                    } else {
                        L.W0_2 notificationsState = (L.c0_2) this.state;
                        // The state value is unboxed to boolean, so a state holding null would
                        // throw NullPointerException here; the same holds for the images state
                        // below.
                        boolean booleanValue = (Boolean) notificationsState.getValue();
                        composer3.R(-575532464);
                        MailViewModel mailViewModel = (MailViewModel) this.model;
                        boolean modelChanged = composer3.h(mailViewModel);
                        v2.c_2 onNotificationsChange = (v2.c_2) this.item;
                        // The toggle is rebuilt when the model or the callback from item changes;
                        // the notifications state is not a key, though the toggle receives it.
                        boolean notificationsChanged = modelChanged | composer3.f(onNotificationsChange);
                        Object notificationsToggle = composer3.G();
                        if (notificationsChanged || notificationsToggle == empty) {
                            notificationsToggle = new ActionLambda(mailViewModel, onNotificationsChange, notificationsState, 3);
                            composer3.b0(notificationsToggle);
                        }
                        v2.c_2 onNotificationsToggle = (v2.c_2) notificationsToggle;
                        composer3.p(false);
                        // The switch row receives the current value and the cached toggle; the
                        // subtitle is a fixed string.
                        SettingRows.SwitchRow("Уведомления о новых письмах", "Проверка примерно раз в 15 минут",
                                booleanValue, onNotificationsToggle, composer3, 54);
                        H.N1_2.e(null, 0.0F, ThemeColors.divider, composer3, 384, 3);
                        L.c0_2 imagesState = (L.c0_2) this.value;
                        boolean booleanValue2 = (Boolean) imagesState.getValue();
                        composer3.R(-575524586);
                        boolean modelChanged2 = composer3.h(mailViewModel);
                        Object imagesToggle = composer3.G();
                        // This cache check reads only the model, so the SettingsCallbacks instance
                        // keeps the imagesState it captured when first built.
                        if (modelChanged2 || imagesToggle == empty) {
                            imagesToggle = new SettingsCallbacks(3, imagesState, mailViewModel);
                            composer3.b0(imagesToggle);
                        }
                        v2.c_2 onImagesToggle = (v2.c_2) imagesToggle;
                        composer3.p(false);
                        SettingRows.SwitchRow("Показывать картинки в письмах", "Внешние картинки сообщают отправителю, что письмо открыто",
                                booleanValue2, onImagesToggle, composer3, 54);
                    }
                    return unit;
                }
        }
    }
}
