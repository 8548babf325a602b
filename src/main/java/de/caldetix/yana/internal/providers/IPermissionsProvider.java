package de.caldetix.yana.internal.providers;

/**
 * Provider which provides information about permissions.
 */
public interface IPermissionsProvider {

    /**
     * Answers the question if a certain permission is granted.
     * @param permission the permission to check
     * @return true if the permission is granted, otherwise false
     */
    boolean isGranted(final String permission);

    /**
     * Gets the ReadPhoneStatePermission, mocking friendly.
     * @return the string which identifies the permission
     */
    String getReadPhoneStatePermission();
}
