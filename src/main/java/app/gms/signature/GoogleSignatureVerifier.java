/*
 * Checks whether a package's signing certificate matches a known signature. getInstance lazily
 * builds one shared instance under a class lock and initializes CertificateStore first. The static
 * check reads the package's signatures and compares the single certificate against
 * KnownSignatures: either every entry or only the first.
 */
package app.gms.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

public class GoogleSignatureVerifier {
    private static GoogleSignatureVerifier instance;

    private GoogleSignatureVerifier(Context context) {
        context.getApplicationContext();
    }

    /**
     * The null check comes before the lock, so a null context fails without creating the
     * singleton.
     */
    public static GoogleSignatureVerifier getInstance(Context context) {
        Preconditions.checkNotNull(context);
        synchronized (GoogleSignatureVerifier.class) {
            if (instance == null) {
                CertificateStore.init(context) ;
                instance = new GoogleSignatureVerifier(context);
            }
        }
        return instance;
    }

    private static KnownSignature findMatchingSignature(PackageInfo packageInfo, KnownSignature... knownSignatures) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        // Zero signatures also lands here, with the same log message.
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        // The certificate bytes are wrapped so each known signature's equals can compare against
        // them.
        CertificateSignature certificate = new CertificateSignature(signatures[0].toByteArray());
        for (int i = 0; i < knownSignatures.length; i++) {
            if (knownSignatures[i].equals(certificate)) {
                return knownSignatures[i];
            }
        }
        return null;
    }

    /**
     * allKnown true searches every known signature; false accepts only the one at index 0. A null
     * package or missing signature array gives false.
     */
    public static boolean isGoogleSigned(PackageInfo packageInfo, boolean allKnown) {
        if (packageInfo != null && packageInfo.signatures != null) {
            if (allKnown) {
                if (findMatchingSignature(packageInfo, KnownSignatures.signatures) != null) {
                    return true;
                }
            }
            else if (findMatchingSignature(packageInfo, new KnownSignature[] { KnownSignatures.signatures[0]}) != null) {
                return true;
            }
        }
        return false;
    }
}
