/*
 * Pairs a private key with an X.509 certificate as an immutable value; equality and hashing
 * delegate to the key and certificate objects.
 */
package app.jmap;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import kotlin.jvm.internal.Intrinsics;

public final class KeyPairCert {
    public final PrivateKey key;
    public final X509Certificate cert;

    public KeyPairCert(PrivateKey key, X509Certificate cert) {
        this.key = key;
        this.cert = cert;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyPairCert)) {
            return false;
        }
        KeyPairCert pair = (KeyPairCert) other;
        if (!Intrinsics.areEqual(key, pair.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(cert, pair.cert)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both key and cert must be non-null here, and the result depends on how their own classes
        // define hashCode and equals.
        int result = key.hashCode() * 31;
        return cert.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "KeyPairCert(key=" + key + ", cert=" + cert + ")";
    }
}
