/*
 * Writes a Status by hand with SafeParcelWriter, including a field id StatusCreator doesn't read,
 * then checks every getter and the array type from newArray.
 */
package app.gms.signature;

import static org.junit.Assert.assertEquals;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusCreatorTest {

    @Test
    public void readsAStatusAndSkipsUnknownFields() {
        // FLAG_IMMUTABLE is given because newer platform levels require an explicit mutability
        // flag when creating a PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("open"),
                PendingIntent.FLAG_IMMUTABLE);
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 2);
        SafeParcelWriter.writeInt(parcel, 2, 16);
        // Field 8 is unknown to the creator and sits between known fields, so the reader has to
        // skip it by its length and keep going to field 3.
        SafeParcelWriter.writeLong(parcel, 8, 99L);
        SafeParcelWriter.writeParcelable(parcel, 3, intent, 0, false);
        SafeParcelWriter.writeString(parcel, 4, "cancelled", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds so createFromParcel starts at the object header written above.
        parcel.setDataPosition(0);

        Status status = new StatusCreator().createFromParcel(parcel);
        assertEquals(2, status.getVersion());
        assertEquals(16, status.getStatusCode());
        assertEquals(intent, status.getPendingIntent());
        assertEquals("cancelled", status.getStatusMessage());
        // newArray must give a real Status[] so callers can store created objects in it.
        assertEquals(Status[].class, new StatusCreator().newArray(3).getClass());
    }
}
