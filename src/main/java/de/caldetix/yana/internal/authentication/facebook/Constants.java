/*
 * Holds a fixed, read-only collection of Facebook permission values.
 */
package de.caldetix.yana.internal.authentication.facebook;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Facebook constants
 */
public interface Constants {
    /**
     * The collection is unmodifiable, so add or remove throws UnsupportedOperationException;
     * iteration keeps the listed order.
     */
    Collection<Permission> REQUESTED_PERMISSIONS =
            Collections.unmodifiableCollection(Arrays.asList(
                    Permission.PUBLIC_PROFILE,
                    Permission.USER_GENDER,
                    Permission.USER_AGE_RANGE,
                    Permission.USER_BIRTHDAY,
                    Permission.USER_LOCATION));
}
