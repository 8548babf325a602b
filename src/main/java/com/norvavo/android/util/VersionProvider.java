/*
 * Wraps Build.VERSION.SDK_INT checks for Lollipop, KitKat and Jelly Bean as instance methods on a
 * non-final class, so callers can override them.
 */
package com.norvavo.android.util;

import android.os.Build;

public class VersionProvider {
    public boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public boolean isAtLeastKitkat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
