/*
 * Final KnownSignature subclass whose constructor passes its byte array straight to super.
 */
package app.gms.signature;

final class SecondKnownSignature extends KnownSignature {
    SecondKnownSignature(byte[] bytes) {
        super(bytes);
    }
}
