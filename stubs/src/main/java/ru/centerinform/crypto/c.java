package ru.centerinform.crypto;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * STAND-IN for the signing library, which is not available here: a software RSA key and a
 * self-signed certificate (valid for a year) made at the first call, real SHA256withRSA signatures.
 */
public class c {

    private static c instance;

    private final KeyPair keys;
    private final X509Certificate certificate;

    private c() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Transport terminal stand-in");
        Instant now = Instant.now();
        try {
            certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                    BigInteger.valueOf(now.toEpochMilli()), Date.from(now.minus(Duration.ofDays(1))),
                    Date.from(now.plus(Duration.ofDays(365))), name, keys.getPublic())
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        } catch (OperatorCreationException ex) {
            throw new GeneralSecurityException(ex);
        }
    }

    public static synchronized c a() throws GeneralSecurityException {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    /** The signing certificate */
    public X509Certificate e() {
        return certificate;
    }

    /** Signs the data */
    public g a(byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(data);
        return new g(signature.sign());
    }

    /** Signs the content of the first file and writes the signature (Base64) to the second */
    public g a(File data, File signed) throws GeneralSecurityException, IOException {
        g result = a(Files.readAllBytes(data.toPath()));
        Files.write(signed.toPath(), result.b());
        return result;
    }
}
