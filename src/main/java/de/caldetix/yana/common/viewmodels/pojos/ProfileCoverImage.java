/*
 * Pairs an image URI with its kind, cover or profile photo, and offers static factories that fix
 * the kind so callers pass only the URI.
 */
package de.caldetix.yana.common.viewmodels.pojos;

import java.net.URI;

/**
 * Profile and cover images wrapper class as one abstract pojo
 */
public abstract class ProfileCoverImage {

    public enum Type { COVER_PHOTO, PROFILE_PHOTO }

    public abstract Type type();

    public abstract URI uri();

    /**
     * COVER_PHOTO, the only other kind, yields false.
     */
    public boolean isProfilePhoto() {
        return type() == Type.PROFILE_PHOTO;
    }

    /**
     * A null uri makes the value-class constructor throw NullPointerException.
     */
    public static ProfileCoverImage createCoverImage(final URI uri) {
        return new AutoValue_ProfileCoverImage(Type.COVER_PHOTO, uri);
    }

    public static ProfileCoverImage createProfileImage(final URI uri) {
       return new AutoValue_ProfileCoverImage(Type.PROFILE_PHOTO, uri);
    }
}
