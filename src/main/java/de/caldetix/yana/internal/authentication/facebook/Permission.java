/*
 * Lists Facebook permissions, each paired with a fixed string.
 */
package de.caldetix.yana.internal.authentication.facebook;

import de.caldetix.yana.internal.utils.Preconditions;

enum Permission {
    PUBLIC_PROFILE  ("public_profile"),
    USER_LOCATION   ("user_location"),
    USER_GENDER     ("user_gender"),
    EMAIL           ("email"),
    USER_AGE_RANGE  ("user_age_range"),
    USER_BIRTHDAY   ("user_birthday"),
    ;

    private final String mValue;

    /**
     * constructor
     * @param value the name
     */
    Permission(final String value) {
        mValue = Preconditions.get(value);
    }

    /**
     * Returns the stored string, not name(), so USER_AGE_RANGE yields "user_age_range".
     */
    public String value() {
        return mValue;
    }
}
