/*
 * Image reference tagged as a cover or profile photo; each of the two factories fixes the Type, so
 * callers supply only the URI.
 */
package de.caldetix.yana.internal.viewmodels.pojos;

import java.net.URI;

public abstract class ProfileCoverImage {

    public static ProfileCoverImage createCoverImage(URI uri) {
        return new AutoValue_ProfileCoverImage(Type.COVER_PHOTO, uri);
    }

    public static ProfileCoverImage createProfileImage(URI uri) {
        return new AutoValue_ProfileCoverImage(Type.PROFILE_PHOTO, uri);
    }

    public enum Type {
        COVER_PHOTO,
        PROFILE_PHOTO
    }

    public abstract Type type();

    public abstract URI uri();

    /**
     * Enum constants are singletons, so == compares the types correctly.
     */
    public boolean isProfilePhoto() {
        return type() == Type.PROFILE_PHOTO;
    }
}
