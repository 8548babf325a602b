// Stand-in for a part of the outside survey SDK (renamed package de.peltezo.lib) that the tree's copy lacks. Its
// survey server can't be had here: no invitation is ever found and nothing is sent.
package de.peltezo.lib.utils;

import android.util.Log;

import de.peltezo.lib.DebugMode;

public final class IRLogger {

    public static DebugMode mode = DebugMode.OFF;

    private IRLogger() {
    }

    public static void logDebugMessage(String tag, String message) {
        if (mode == DebugMode.ON) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logInfoMessage(String tag, String message) {
        if (mode == DebugMode.ON) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void logErrorMessage(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
