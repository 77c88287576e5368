package app.gms.signature;

import android.os.Parcel;
import android.os.Parcelable;

public class Feature extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
    private final String name;
    @Deprecated
    private final int legacyVersion;
    private final long versionCode;

    public Feature(String name, int legacyVersion, long versionCode) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.versionCode = versionCode;
    }

    public String getName() {
        return this.name;
    }

    public long getVersion() {
        long l = this.versionCode;
        return l == -1L ? this.legacyVersion : l;
    }

    public boolean equals(Object object) {
        if (object instanceof Feature) {
            Feature other = (Feature) object;
            if (((getName() != null && getName().equals(other.getName())) || (getName() == null && other.getName() == null)) && getVersion() == other.getVersion()) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(new Object[]{getName(), Long.valueOf(getVersion())});
    }

    public String toString() {
        com.google.android.gms.common.internal.Objects.ToStringHelper helper = com.google.android.gms.common.internal.Objects.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, getName(), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 3, getVersion());
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
