/*
 * Writes either a fixed value or the negation of the current value into a single L.c0_2 holder,
 * with the choice made by index; many indices repeat the same write.
 */
package app.mail.ui;

import app.mail.ui2.MailHelpers;

public final class BooleanSetter implements v2.a_2 {
    public final L.c0_2 $state;
    // Selects which value is written to the state
    public final int index;

    public BooleanSetter(L.c0_2 state, int index) {
        this.index = index;
        this.$state = state;
    }

    @Override
    public final Object a() {
        // Indices 0, 3, 4, 9, 10, 11, 16 and 17 write TRUE. Indices 2, 5, 6, 8, 12 and 18, and any
        // unlisted index, write FALSE. Index 1 writes null.
        switch (this.index) {
            case 0:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 1:
                this.$state.setValue(null);
                return j2.q_2.a;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                return j2.q_2.a;
            case 3:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 4:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 5:
                this.$state.setValue(Boolean.FALSE);
                return j2.q_2.a;
            case 6:
                this.$state.setValue(Boolean.FALSE);
                return j2.q_2.a;
            case 7:
                L.c0_2 toggled = this.$state;
                // Toggling unboxes the current value, so the holder must hold a non-null Boolean.
                // A holder left at null by index 1 would throw NullPointerException here, and the
                // same holds for index 15.
                toggled.setValue(!(Boolean) toggled.getValue());
                return j2.q_2.a;
            case 8:
                this.$state.setValue(Boolean.FALSE);
                return j2.q_2.a;
            case 9:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 10:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 11:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 12:
                this.$state.setValue(Boolean.FALSE);
                return j2.q_2.a;
            case 13:
                // Indices 13 and 14 hand the write to MailHelpers.setBooleanState with true and
                // false, instead of setting the holder directly.
                MailHelpers.setBooleanState(this.$state, true);
                return j2.q_2.a;
            case 14:
                MailHelpers.setBooleanState(this.$state, false);
                return j2.q_2.a;
            case 15:
                L.c0_2 toggled2 = this.$state;
                toggled2.setValue(!(Boolean) toggled2.getValue());
                return j2.q_2.a;
            case 16:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 17:
                this.$state.setValue(Boolean.TRUE);
                return j2.q_2.a;
            case 18:
                Boolean bool = Boolean.FALSE;
                this.$state.setValue(bool);
                return j2.q_2.a;
            default:
                // Any index above 18, or any negative index, ends here and stores FALSE.
                Boolean bool2 = Boolean.FALSE;
                this.$state.setValue(bool2);
                return j2.q_2.a;
        }
    }
}
