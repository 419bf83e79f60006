/*
 * Holds an identity's id, display name and email address as an immutable value with field-by-field
 * equality, hashing and a string form.
 */
package app.jmap;

import app.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class Identity {
    public final String id;
    public final String name;
    public final String email;

    public Identity(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identity)) {
            return false;
        }
        Identity identity = (Identity) other;
        if (!Intrinsics.areEqual(id, identity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, identity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, identity.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and email must be non-null because their hashCode is called directly; name goes
        // through mixString with multiplier 31.
        int result = HashCombiner.mixString(id.hashCode() * 31, 31, name);
        return email.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(
                new StringBuilder("Identity(id=").append(id).append(", name=").append(name).append(", email="), email,
                ")");
    }
}
