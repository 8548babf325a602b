// Stand-in for a part of the outside survey SDK (renamed package de.peltezo.lib) that the tree's copy lacks. Its
// survey server can't be had here: no invitation is ever found and nothing is sent.
package de.peltezo.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's values, kept in a preferences file of their own. */
public final class DataStorage {

    private static final String FILE = "de.peltezo.lib";

    private DataStorage() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getStringValue(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void clearData(Context context) {
        preferences(context).edit().clear().apply();
    }
}
