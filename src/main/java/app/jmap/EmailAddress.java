/*
 * Value type for a mail address with an optional display name. equals, hashCode and toString all
 * use both name and email.
 */
package app.jmap;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAddress {
    /**
     * Returns email when name is null or E2.g_2.g0(name) is true, and returns name otherwise.
     */
    public final String displayName() {
        String name = this.name;
        return (name == null || E2.g_2.g0(name)) ? this.email : this.name;
    }

    /** Kotlin callers read displayName() as the property displayName. */
    public final String getDisplayName() {
        return displayName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailAddress)) {
            return false;
        }
        EmailAddress emailAddress = (EmailAddress) obj;
        if (!Intrinsics.areEqual(this.name, emailAddress.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, emailAddress.email);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // The hash is 31 times name's hash (0 when name is null) plus email's hash, which matches
        // equals comparing both fields.
        return this.email.hashCode() + ((name == null ? 0 : name.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Addr(name=" + this.name + ", email=" + this.email + ")";
    }

    public EmailAddress(String name, String email) {
        // email must be non-null; name may be null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.name = name;
        this.email = email;
    }

    public final String name;
    public final String email;
}
