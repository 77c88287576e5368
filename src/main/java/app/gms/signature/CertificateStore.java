/*
 * Keeps the application context once, for signature and certificate checks.
 */
package app.gms.signature;

import android.content.Context;
import android.util.Log;

abstract class CertificateStore {
    private static Context appContext ;

    static synchronized void init(Context context) {
        // Only the first non-null context is stored; a null call leaves it unset so a later call
        // can still fill it.
        if (appContext == null) {
            if (context != null) {
                appContext = context.getApplicationContext();
            }
        } else {
            Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
        }

    }
}
