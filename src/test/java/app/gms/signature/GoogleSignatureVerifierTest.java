/*
 * Exercises GoogleSignatureVerifier: getInstance hands back one shared object, and isGoogleSigned
 * accepts a package only when it carries exactly one signature matching a known certificate, for
 * both values of its boolean flag. Unknown bytes, an empty or absent signature array and a null
 * PackageInfo are rejected, and two signatures are rejected with a log message.
 */
package app.gms.signature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignatureVerifierTest {

    /**
     * Builds a bare PackageInfo whose signatures array is exactly the arguments, so calling it
     * with none gives an empty array.
     */
    private static PackageInfo signedWith(Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.signatures = signatures;
        return info;
    }

    @Test
    public void getInstanceGivesOneVerifier() {
        assertSame(GoogleSignatureVerifier.getInstance(RuntimeEnvironment.getApplication()),
                GoogleSignatureVerifier.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void signedOnlyWithASingleKnownCertificate() {
        // Built through KnownSignature.fromString so its bytes match a known certificate, as the
        // true results below show.
        Signature known = new Signature(KnownSignature.fromString(""));
        assertTrue(GoogleSignatureVerifier.isGoogleSigned(signedWith(known), true));
        assertTrue(GoogleSignatureVerifier.isGoogleSigned(signedWith(known), false));

        assertFalse(GoogleSignatureVerifier.isGoogleSigned(signedWith(new Signature(new byte[] {1, 2, 3})), true));
        assertFalse(GoogleSignatureVerifier.isGoogleSigned(signedWith(), true));
        assertFalse(GoogleSignatureVerifier.isGoogleSigned(new PackageInfo(), true));
        assertFalse(GoogleSignatureVerifier.isGoogleSigned(null, true));

        // The same known certificate twice still fails, so the count of signatures is checked, not
        // just membership.
        assertFalse(GoogleSignatureVerifier.isGoogleSigned(signedWith(known, known), true));
        assertTrue(ShadowLog.getLogsForTag("GoogleSignatureVerifier").stream()
                .anyMatch(log -> log.msg.equals("Package has more than one signature.")));
    }
}
