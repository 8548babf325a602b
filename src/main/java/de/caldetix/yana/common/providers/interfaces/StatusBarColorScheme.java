/*
 * Maps the integer ids 0 and 1 to the light and dark status bar schemes, and back.
 */
package de.caldetix.yana.common.providers.interfaces;

public enum StatusBarColorScheme {
    LIGHT(0),
    DARK(1);

    private final int mId;

    StatusBarColorScheme(final int id) {
        mId = id;
    }

    /**
     * Scans values() in order; an id that matches no constant, such as 2, throws
     * IllegalArgumentException rather than returning null.
     */
    public static StatusBarColorScheme from(final int id) {
        for (final StatusBarColorScheme scheme : StatusBarColorScheme.values()) {
            if (scheme.mId == id) {
                return scheme;
            }
        }
        throw new IllegalArgumentException("Invalid value for Status Bar Color Scheme: " + id);
    }

}
