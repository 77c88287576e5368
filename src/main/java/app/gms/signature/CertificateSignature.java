/*
 * A KnownSignature subtype adding nothing; equality comes only from the certificate bytes.
 */
package app.gms.signature;

final class CertificateSignature extends KnownSignature {
    CertificateSignature(byte[] bytes) {
        super(bytes);
    }
}
