/*
 * Value type for an auto-reply setting: an on/off flag plus a subject and a text, both of which
 * must be non-null. equals compares all three fields. hashCode starts from the flag, mixes in the
 * subject through Hashes.combine and adds the text's hash.
 */
package app.jmap;

import app.common.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class VacationState {
    public final boolean enabled;
    public final String subject;
    public final String text;

    public VacationState(boolean enabled, String subject, String text) {
        // Empty strings are accepted, but null is not.
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        this.enabled = enabled;
        this.subject = subject;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VacationState)) {
            return false;
        }
        VacationState vacationState = (VacationState) obj;
        if (this.enabled != vacationState.enabled || !Intrinsics.areEqual(this.subject, vacationState.subject) || !Intrinsics.areEqual(this.text, vacationState.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, which matches the non-null check in the constructor.
        return this.text.hashCode() + Hashes.combine(Boolean.hashCode(this.enabled) * 31, 31, this.subject);
    }

    @Override
    public final String toString() {
        return Hashes.appendLast(new StringBuilder("VacationState(enabled=").append(this.enabled).append(", subject=").append(this.subject).append(", text="), this.text, ")");
    }
}
