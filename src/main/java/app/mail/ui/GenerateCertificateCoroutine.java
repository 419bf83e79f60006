/*
 * A coroutine body that creates an RSA key pair and a certificate for the account email through
 * the BouncyCastle provider held in the view model's key store, and returns the private key with
 * the certificate as a KeyPairCert. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. The body never suspends, so one run yields the result. Any Throwable from
 * key generation, building or signing is rethrown unchanged through sneakyThrow.
 */
package app.mail.ui;

import kotlinx.coroutines.CoroutineScope;
import app.jmap.KeyPairCert;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.crypto.CertificateHelper;
import kotlin.ResultKt;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class GenerateCertificateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MailViewModel viewModel;

    public GenerateCertificateCoroutine(MailViewModel mailViewModel, Continuation continuation) {
        // Arity 2 matches Function2, taking a CoroutineScope and a Continuation.
        super(2, continuation);
        this.viewModel = mailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GenerateCertificateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over; the scope argument is not stored.
        return new GenerateCertificateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows at once if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            MailViewModel mailViewModel = this.viewModel;
            CertificateHelper keyStore = mailViewModel.keyStore;
            String email = mailViewModel.getAccountEmail();
            // The key store's provider must be a BouncyCastleProvider, or this cast throws
            // ClassCastException; the same provider is used for generation, signing and
            // conversion.
            BouncyCastleProvider provider = (BouncyCastleProvider) keyStore.provider;
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", provider);
            // A 3072-bit modulus, seeded from a new SecureRandom.
            keyPairGenerator.initialize(3072, new SecureRandom());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            X500NameStyle style = BCStyle.INSTANCE;
            // CN and EmailAddress both hold the account email, alongside a fixed organisation. The
            // same name is later passed as both subject and issuer.
            X500Name name = new X500NameBuilder(style).addRDN(BCStyle.CN, email).addRDN(BCStyle.EmailAddress, email)
                    .addRDN(BCStyle.O, "Example Org")
                    .build();
            // Self-signed S/MIME certificate, valid from one day ago for 3650 days.
            long currentTimeMillis = System.currentTimeMillis();
            SecureRandom random = new SecureRandom();
            // 64 random bits give a non-negative serial below 2 to the 64th.
            BigInteger serial = new BigInteger(64, random);
            Date notBefore = new Date(currentTimeMillis - 86400000L);
            Date notAfter = new Date(currentTimeMillis + 315360000000L);
            PublicKey publicKey = keyPair.getPublic();
            X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, serial, notBefore, notAfter, name, publicKey);
            ASN1ObjectIdentifier subjectAlternativeName = Extension.subjectAlternativeName;
            // The email is also added as a non-critical subject alternative name.
            GeneralName alternativeName = new GeneralName(1, email);
            builder.addExtension(subjectAlternativeName, false, new GeneralNames(alternativeName));
            // Key usage and basic constraints are the two extensions marked critical;
            // BasicConstraints(false) marks the certificate as not a CA.
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(160));
            ASN1ObjectIdentifier extendedKeyUsage = Extension.extendedKeyUsage;
            KeyPurposeId emailProtection = KeyPurposeId.id_kp_emailProtection;
            // Extended key usage is limited to email protection and is not critical.
            builder.addExtension(extendedKeyUsage, false, new ExtendedKeyUsage(emailProtection));
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
            // The certificate is signed with the private key of the same pair, so the embedded
            // public key verifies the signature.
            ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").setProvider(provider).build(keyPair.getPrivate());
            X509Certificate certificate = new JcaX509CertificateConverter().setProvider(provider)
                    .getCertificate(builder.build(signer));
            PrivateKey privateKey = keyPair.getPrivate();
            return new KeyPairCert(privateKey, certificate);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T does nothing at runtime, so the original Throwable propagates.
        // The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
