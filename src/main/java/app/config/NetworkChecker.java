/*
 * Reports whether the device has an active network that is connected, asking ConnectivityManager
 * afresh on each call and keeping no state.
 */
package app.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {

    public final boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the result is false rather than an exception.
        return info != null && info.isConnected();
    }
}
