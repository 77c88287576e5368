/*
 * Abstract exception base in the signature package; it adds nothing to SignatureException.
 */
package app.gms.signature;

public abstract class BaseSignatureException extends SignatureException {
}
