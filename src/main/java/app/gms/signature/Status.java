/*
 * Immutable holder for a status read from a parcel: version, status code, an optional pending
 * intent and a message, each set once by the package-private constructor and only read through
 * getters.
 */
package app.gms.signature;

import android.app.PendingIntent;

public final class Status {
    private final int version;
    private final int statusCode;
    private final PendingIntent pendingIntent;
    private final String statusMessage;

    /**
     * Package-private, so instances come from code in this package, such as the StatusCreator the
     * tests read through.
     */
    Status(int version, int statusCode, PendingIntent pendingIntent, String statusMessage) {
        this.version = version;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.statusMessage = statusMessage;
    }

    public int getVersion() {
        return this.version;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }
}
