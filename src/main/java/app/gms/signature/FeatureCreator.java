package app.gms.signature;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureCreator implements Parcelable.Creator {

   public final Object createFromParcel(Parcel parcel) {
      int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      int legacyVersion = 0;
      long versionCode = -1L;
      while (parcel.dataPosition() < end) {
         int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
         int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  versionCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
               }
            } else {
               legacyVersion = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            }
         } else {
            name = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
         }
      }

      com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
      return new Feature(name, legacyVersion, versionCode);
   }

   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
