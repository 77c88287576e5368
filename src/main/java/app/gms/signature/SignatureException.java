/*
 * Abstract checked-exception root of the signature package, declaring no members.
 */
package app.gms.signature;

public abstract class SignatureException extends Exception {
}
