/*
 * Fixed two-entry table of known signatures; the verifier checks index 0 alone in its narrow mode.
 */
package app.gms.signature;

abstract class KnownSignatures {
    static final KnownSignature[] signatures = new KnownSignature[]{new FirstKnownSignature(KnownSignature.fromString("")), new SecondKnownSignature(KnownSignature.fromString(""))};
}
