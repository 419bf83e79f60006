/*
 * Records whether encryption is enabled, together with an optional public key id and certificate
 * PEM text, as an immutable value with equality, hashing and a string form.
 */
package app.jmap;

import app.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptionState {
    public final boolean enabled;
    /**
     * publicKeyId and certPem may be null; equals treats two nulls as equal and hashCode counts a
     * null as 0.
     */
    public final String publicKeyId;
    public final String certPem;

    public EncryptionState(boolean enabled, String publicKeyId, String certPem) {
        this.enabled = enabled;
        this.publicKeyId = publicKeyId;
        this.certPem = certPem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptionState)) {
            return false;
        }
        EncryptionState state = (EncryptionState) other;
        if (enabled != state.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(publicKeyId, state.publicKeyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(certPem, state.certPem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true with both strings null gives 1231 * 31 = 38161, then 38161 * 31 =
        // 1182991, with nothing added for the nulls.
        int result = Boolean.hashCode(enabled) * 31;
        String publicKeyId = this.publicKeyId;
        result = (result + (publicKeyId == null ? 0 : publicKeyId.hashCode())) * 31;
        String certPem = this.certPem;
        return result + (certPem != null ? certPem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("EncryptionState(enabled=").append(enabled)
                .append(", publicKeyId=").append(publicKeyId).append(", certPem="), certPem, ")");
    }
}
