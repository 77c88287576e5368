/*
 * Rebuilds Feature objects from a safe-parcel by reading tagged fields until the object's end
 * offset. Field 1 is the name, 2 the legacy int version, 3 the long version.
 */
package app.gms.signature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator<Feature> {

   public final Feature createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      int legacyVersion = 0;
      // -1 is the "unset" marker, so a parcel without field 3 makes getVersion fall back to the
      // legacy int.
      long versionCode = -1L;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Unknown field ids are skipped by their header length, so parcels with extra
                  // fields still load.
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  versionCode = SafeParcelReader.readLong(parcel, header);
               }
            } else {
               legacyVersion = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            name = SafeParcelReader.createString(parcel, header);
         }
      }

      // Fails if reading stopped anywhere other than the declared end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Feature(name, legacyVersion, versionCode);
   }

   public final Feature[] newArray(int size) {
      return new Feature[size];
   }
}
