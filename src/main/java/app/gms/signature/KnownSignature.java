/*
 * Wraps certificate bytes so that two signatures are equal, and hash alike, exactly when their
 * byte arrays match, whatever subclass holds them.
 */
package app.gms.signature;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// A signing certificate, compared by its bytes.
abstract class KnownSignature {
    private final byte[] bytes;

    KnownSignature(byte[] bytes) {
        this.bytes = bytes;
    }

    // A certificate written as a string holds one byte per character.
    static byte[] fromString(String certificate) {
        // ISO-8859-1 maps each character 0 to 255 onto the byte of the same value, so no character
        // expands to several bytes.
        return certificate.getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public boolean equals(Object object) {
        // The subclass is ignored: a FirstKnownSignature and a CertificateSignature with the same
        // bytes are equal.
        return object instanceof KnownSignature && Arrays.equals(this.bytes, ((KnownSignature) object).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
