package com.zalnenor.android;

/**
 * Information object containing details about the user.
 */
public final class FeedAdConfig {
    /**
     * Immutable once built. Only the builder can create instances.
     */
    private final String userId;
    private final int userAge;
    private final UserGender userGender;

    private FeedAdConfig(String userId, int userAge, UserGender userGender) {
        this.userId = userId;
        this.userAge = userAge;
        this.userGender = userGender;
    }

    /**
     * Get the user age.
     *
     * @return an integer containing the user age
     */
    public int getUserAge() {
        return userAge;
    }

    /**
     * Get the user gender.
     *
     * @return a UserGender enum describing the gender of the user
     */
    public UserGender getUserGender() {
        return userGender;
    }

    /**
     * Get the user ID.
     *
     * @return a String containing a user ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * A classification for the user gender
     */
    public enum UserGender {
        /**
         * The user identifies as male.
         */
        Male,
        /**
         * The user identifies as female.
         */
        Female,
        /**
         * The user's gender is not known.
         */
        Unknown
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder used to specify the properties of a FeedAdConfig.
     *
     * Example:
     * FeedAdConfig.newBuilder()
     * .setUserId("userId12")
     * .setUserAge(30)
     * .setUserGender(FeedAdConfig.UserGender.Female)
     * .build()
     */
    public static class Builder {
        private String userId = null;
        /**
         * Age 0 means "not set". setUserAge rejects values below 1, so 0 arises only when it is
         * never called.
         */
        private int userAge = 0;
        private UserGender userGender = UserGender.Unknown;

        private Builder() { }

        public FeedAdConfig build() {
            return new FeedAdConfig(userId, userAge, userGender);
        }

        /**
         * Set the user's age.
         *
         * @param userAge age of the user
         * @return Builder object
         */
        public Builder setUserAge(int userAge) {
            // Accepts ages from 1 up to Integer.MAX_VALUE. There is no upper bound.
            if (userAge < 1)
                throw new IllegalArgumentException("user's age must not be lower than 0");

            this.userAge = userAge;
            return this;
        }

        /**
         * Set the user's gender.
         *
         * @param userGender user's gender
         * @return Builder object
         */
        public Builder setUserGender(UserGender userGender) {
            // This setter throws NullPointerException, while the other setters throw
            // IllegalArgumentException.
            if (userGender == null)
                throw new NullPointerException("user's gender must not be null");

            this.userGender = userGender;
            return this;
        }

        /**
         * Set the user's ID. It must not be longer than 256 characters.
         *
         * @param userId user's ID as String value
         * @return Builder object
         */
        public Builder setUserId(String userId) {
            // Null is allowed and clears the ID. Exactly 256 characters is still accepted, which
            // matches the placement ID limit.
            if (userId != null && userId.length() > 256)
                throw new IllegalArgumentException("user ID is too long");

            this.userId = userId;
            return this;
        }
    }
}
