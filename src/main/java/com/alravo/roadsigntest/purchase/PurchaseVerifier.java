/*
 * Stateless check of a purchase. It decodes the key and the signature from Base64, rebuilds the
 * RSA public key, and verifies the UTF-8 bytes of signedData with SHA1withRSA. Decoding, key and
 * signature errors all surface as one checked IOException.
 */
package com.alravo.roadsigntest.purchase;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a purchase's RSA (SHA1withRSA) signature against the app's Base64 X.509 public key.
 */
public final class PurchaseVerifier {
    public static final PurchaseVerifier INSTANCE = new PurchaseVerifier();

    private PurchaseVerifier() {
    }

    /**
     * A key or signature that cannot be decoded throws IOException; a signature that does not
     * match signedData returns false.
     */
    public final boolean verifyPurchase(String base64PublicKey, String signedData, String signature)
            throws IOException {
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and the catch wraps that
            // the same way as the security errors.
            byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // The check needs exactly the bytes that were signed, so signedData is encoded as
            // UTF-8 first.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            // verify can also throw SignatureException for a malformed signature, and that is
            // caught below as a GeneralSecurityException.
            return verifier.verify(signatureBytes);
        } catch (IllegalArgumentException | GeneralSecurityException exception) {
            throw new IOException("Invalid key or signature", exception);
        }
    }
}
