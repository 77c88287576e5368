/*
 * Reads and writes string settings in one private shared-preferences file named "MyPref". Each
 * method reopens that file through the application context, so the caller may pass any Context,
 * such as an activity, without the store holding on to it.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceStore {

    public final String getValue(Context context, String key) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null.
        return pref.getString(key, "");
    }

    public final Map<String, ?> getAll(Context context) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Returns every stored entry keyed by name, including values written by code other than
        // putValue.
        return pref.getAll();
    }

    public final void putValue(Context context, String key, String value) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // apply() commits to memory at once and writes to disk in the background, so a following
        // getValue already sees the new value.
        editor.apply();
    }

    public final void removeValue(Context context, String key) {
        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        pref.edit().remove(key).apply();
    }
}
