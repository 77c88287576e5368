/*
 * Rebuilds Status objects from a safe-parcel by walking tagged fields up to the object's end
 * offset. Field 1 is the version, 2 the status code, 3 an optional pending intent, 4 an optional
 * message.
 */
package app.gms.signature;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator<Status> {
    public final Status createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String message = null;
        // Fields absent from the parcel keep these defaults: 0 for the numbers and null for the
        // intent and message.
        int statusCode = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unrecognized ids are skipped by length, so newer writers with extra
                            // fields remain readable.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            message = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    statusCode = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the cursor did not stop exactly at the declared end, which catches a
        // mismatched or truncated parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(version, statusCode, pendingIntent, message);
    }

    public final Status[] newArray(int size) {
        return new Status[size];
    }
}
