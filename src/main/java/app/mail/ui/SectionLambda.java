/*
 * In every kind, i casts o1 to the composer and o2 to Integer, then passes changed | 1 through
 * L.d_2.U as the last argument.
 */
package app.mail.ui;

import app.mail.util.MessageUtils;

/**
 * Re-invokes one of three screens with the stored arguments: kind 0 is MessageScreen, 1 is
 * ActionChip, and anything else is ConfirmationScreen. subject and detail are cast per kind, so
 * the constructor must be given matching types.
 */
public final class SectionLambda implements v2.e_2 {
    public final int kind;
    public final Object subject;
    public final String label;
    public final v2.a_2 onClick;
    public final Object detail;
    public final int changed;

    /**
     * Fixes kind 0 and stores viewModel in subject and detail as a v2.c_2, which are the types
     * kind 0 casts back to.
     */
    public SectionLambda(MailViewModel viewModel, String label, v2.a_2 onClick, v2.c_2 detail, int changed) {
        kind = 0;
        this.subject = viewModel;
        this.label = label;
        this.onClick = onClick;
        this.detail = detail;
        this.changed = changed;
    }

    /**
     * The argument order differs from the fields. Kind 1 needs a k0.f_2 subject and an X.q_2
     * detail, and other kinds need a String for both, or i throws ClassCastException.
     */
    public SectionLambda(String label, Object subject, Object detail, v2.a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.subject = subject;
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) o1;
                    ((Integer) o2).intValue();
                    // Setting bit 0 changes an even value and leaves an odd one alone: 6 becomes
                    // 7, and 7 stays 7.
                    int updated = L.d_2.U(changed | 1);
                    MessageUtils.MessageScreen((MailViewModel) subject, label, onClick, (v2.c_2) detail, composer, updated);
                    return j2.o_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) o1;
                    ((Integer) o2).intValue();
                    int updated = L.d_2.U(changed | 1);
                    // Here label comes first and onClick comes after detail, unlike kind 0.
                    MessageUtils.ActionChip(label, (k0.f_2) subject, (X.q_2) detail, onClick, composer, updated);
                    return j2.o_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) o1;
                    ((Integer) o2).intValue();
                    int updated = L.d_2.U(changed | 1);
                    AccountScreens.ConfirmationScreen(label, (String) subject, (String) detail, onClick, composer, updated);
                    return j2.o_2.a;
                }
        }
    }
}
