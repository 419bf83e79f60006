/*
 * Runs one of three no-argument actions on a MailScreenState, chosen by index. What $action and
 * $arg hold depends on that index: a draft and a string, two string holders, or a callback and a
 * string.
 */
package app.mail.ui;

import text.Concat;

public final class ActionRunner2 implements v2.a_2 {
    public final MailScreenState $state;
    public final Object $arg;
    public final Object $action;
    // 0: complete recipients, 1: confirm dialog, otherwise pass a string action on
    public final int index;

    public ActionRunner2(Object action, MailScreenState mailState, String arg, int index) {
        this.index = index;
        this.$action = action;
        this.$state = mailState;
        this.$arg = arg;
    }

    /**
     * Stores the two holders in $action and $arg and fixes index to 1. That is the only branch
     * that casts both fields back to L.c0_2 string holders.
     */
    public ActionRunner2(MailScreenState state, L.c0_2 first, L.c0_2 second) {
        this.index = 1;
        this.$state = state;
        this.$action = first;
        this.$arg = second;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                MailDraft draft = (MailDraft) this.$action;
                String cc = draft.recipients;
                w2.i_2.f(cc, "<this>");
                // With no comma the whole existing value is dropped; otherwise the text before the
                // last comma is kept. For example, "ann, bo, c" keeps "ann, bo".
                int commaIndex = cc.lastIndexOf(',');
                if (commaIndex != -1) {
                    String head = cc.substring(0, commaIndex);
                    w2.i_2.e(head, "substring(...)");
                    cc = head;
                } else {
                    cc = "";
                }
                String trimmed = E2.g_2.F0(cc).toString();
                // A non-empty kept part gains ", " before Concat joins it with $arg and a trailing
                // ", ". The result goes into the first argument slot of copy with mask 510.
                MailDraft updated = MailDraft.copy(draft, Concat.end(Concat.begin(trimmed.length() == 0 ? "" : trimmed.concat(", ")), (String) this.$arg, ", "), null, null, null, null, 510);
                this.$state.draft.setValue(updated);
                return j2.q_2.a;
            case 1:
                MailScreenState state = this.$state;
                // The dialog is cleared before confirm runs, so it is already null while confirm
                // works with the two holder values.
                state.setDialog(null);
                state.confirm((String) ((L.c0_2) this.$action).getValue(), (String) ((L.c0_2) this.$arg).getValue());
                return j2.q_2.a;
            default:
                StringAction stringAction = new StringAction(this.$state, (String) this.$arg, 0);
                ((v2.c_2) this.$action).j(stringAction);
                return j2.q_2.a;
        }
    }
}
