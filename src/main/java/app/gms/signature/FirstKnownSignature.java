/*
 * A KnownSignature subtype adding nothing; equality comes only from the certificate bytes.
 */
package app.gms.signature;

final class FirstKnownSignature extends KnownSignature {
    FirstKnownSignature(byte[] bytes) {
        super(bytes);
    }
}
