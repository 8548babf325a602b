/*
 * Maps the light and dark status bar schemes to the integer ids 0 and 1.
 */
package de.caldetix.yana.internal.providers.interfaces;

public enum StatusBarColorScheme {
    LIGHT(0),
    DARK(1);

    private final int mId;

    StatusBarColorScheme(int id) {
        mId = id;
    }

    /**
     * Scans all values linearly; an id that matches none, for example 2, throws
     * IllegalArgumentException instead of returning null.
     */
    public static StatusBarColorScheme from(int id) {
        for (StatusBarColorScheme e : values()) {
            if(e.mId == id) {
                return e;
            }
        }

        throw new IllegalArgumentException(
                "Invalid value for Status Bar Color Scheme: " + id);
    }
}
