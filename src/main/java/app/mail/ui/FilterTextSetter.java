/*
 * Writes an edited string into one field of a draft. Each call copies $draft with the new text in
 * the argument slot chosen by index and stores the copy in the state's draft holder, replacing
 * whatever draft the holder held before.
 */
package app.mail.ui;

public final class FilterTextSetter implements v2.c_2 {
    public final MailDraft $draft;
    public final MailScreenState $state;
    // Selects which draft field receives the new text
    public final int index;

    public FilterTextSetter(MailScreenState state, MailDraft draft, int index) {
        this.$state = state;
        this.$draft = draft;
        this.index = index;
    }

    @Override
    public final Object j(Object obj) {
        MailDraft updated;
        switch (this.index) {
            case 0:
                String it = (String) obj;
                w2.i_2.f(it, "it");
                // The masks 510, 509, 507, 503 and 495 are each 511 with one bit cleared, bit 0
                // through bit 4, moving in step with the argument slot that receives the text. Any
                // index above 3, or any negative index, takes the last slot.
                updated = MailDraft.copy(this.$draft, it, null, null, null, null, 510);
                this.$state.draft.setValue(updated);
                return j2.q_2.a;
            case 1:
                String it2 = (String) obj;
                w2.i_2.f(it2, "it");
                updated = MailDraft.copy(this.$draft, null, it2, null, null, null, 509);
                this.$state.draft.setValue(updated);
                return j2.q_2.a;
            case 2:
                String it3 = (String) obj;
                w2.i_2.f(it3, "it");
                updated = MailDraft.copy(this.$draft, null, null, it3, null, null, 507);
                this.$state.draft.setValue(updated);
                return j2.q_2.a;
            case 3:
                String it4 = (String) obj;
                w2.i_2.f(it4, "it");
                updated = MailDraft.copy(this.$draft, null, null, null, it4, null, 503);
                this.$state.draft.setValue(updated);
                return j2.q_2.a;
            default:
                String it5 = (String) obj;
                w2.i_2.f(it5, "it");
                updated = MailDraft.copy(this.$draft, null, null, null, null, it5, 495);
                this.$state.draft.setValue(updated);
                return j2.q_2.a;
        }
    }
}
