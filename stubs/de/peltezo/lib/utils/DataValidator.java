// Stand-in for a part of the outside survey SDK (renamed package de.peltezo.lib) that the tree's copy lacks. Its
// survey server can't be had here: no invitation is ever found and nothing is sent.
package de.peltezo.lib.utils;

import android.content.Context;

public final class DataValidator {

    private DataValidator() {
    }

    /** Only the survey server locks a user, and it isn't there. */
    public static boolean isUserCurrentlyLocked(Context context) {
        return false;
    }
}
