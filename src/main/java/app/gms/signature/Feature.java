/*
 * Parcelable description of a named feature and its version. The version has two sources: a newer
 * long value, or an older int value used when the long is -1. Equality, hashing, printing and
 * parceling all go through the resolved version, and FeatureCreator rebuilds instances from the
 * parcel.
 */
package app.gms.signature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Feature extends AbstractSafeParcelable {
    /**
     * Android looks up this field by name to unparcel Feature objects.
     */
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

    /**
     * Example: Feature("x", 5, -1L) reports 5 while Feature("x", 5, 7L) reports 7.
     */
    public long getVersion() {
        long l = this.versionCode;
        return l == -1L ? this.legacyVersion : l;
    }

    /**
     * Names match when both are null or equal, and versions are compared after resolution, so
     * Feature("x", 5, -1L) equals Feature("x", 0, 5L).
     */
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
        // Hashes the same resolved values that equals compares, keeping the two consistent.
        return Objects.hashCode(getName(), getVersion());
    }

    public String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", getName());
        helper.add("version", getVersion());
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getName(), false);
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Field 3 carries the resolved version, so a feature read back always has a real long
        // version and no longer falls back to field 2.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
