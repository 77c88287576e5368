/*
 * Checks that Feature round-trips through a Parcel via FeatureCreator, that getVersion falls back
 * to the legacy int when the long version is -1, that equals, hashCode and toString use only the
 * name and the resolved version, and that reading skips a field id Feature doesn't know.
 */
package app.gms.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureTest {

    /**
     * Rewinds to the start first: writing leaves the position at the end, where the creator would
     * find no data.
     */
    private static Feature read(Parcel parcel) {
        parcel.setDataPosition(0);
        return new FeatureCreator().createFromParcel(parcel);
    }

    @Test
    public void parcelGivesBackAnEqualFeature() {
        Feature feature = new Feature("wallpaper", 3, 7L);
        Parcel parcel = Parcel.obtain();
        feature.writeToParcel(parcel, 0);
        Feature read = read(parcel);
        assertEquals(feature, read);
        assertEquals(7L, read.getVersion());
    }

    @Test
    public void versionFallsBackToTheLegacyOne() {
        assertEquals(3L, new Feature("wallpaper", 3, -1L).getVersion());
    }

    @Test
    public void equalsHashCodeAndToStringAgreeOnNameAndVersion() {
        Feature feature = new Feature("wallpaper", 3, -1L);
        // Legacy 9 with version 3 equals legacy 3 with version -1, since both resolve to version
        // 3.
        Feature same = new Feature("wallpaper", 9, 3L);
        assertEquals(feature, same);
        assertEquals(feature.hashCode(), same.hashCode());
        // A null name is allowed: two features with null names and version 2 are equal despite
        // different legacy values.
        assertEquals(new Feature(null, 1, 2L), new Feature(null, 5, 2L));
        // Version 4 differs from the resolved 3, so these are not equal.
        assertNotEquals(feature, new Feature("wallpaper", 3, 4L));
        assertNotEquals(feature, new Feature("other", 3, -1L));
        assertNotEquals(feature, "wallpaper");
        assertEquals("Feature{name=wallpaper, version=3}", feature.toString());
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "wallpaper", false);
        // Field 9 sits between known fields, so the reader must skip it by its length and still
        // find the version 12 in field 3.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeLong(parcel, 3, 12L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        Feature read = read(parcel);
        assertEquals("wallpaper", read.getName());
        assertEquals(12L, read.getVersion());
    }
}
