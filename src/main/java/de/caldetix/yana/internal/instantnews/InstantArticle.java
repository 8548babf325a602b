/*
 * Value type for the id, URL and stream type from which an instant-news URL is built; instances
 * come only from builder(), whose build() fails when any property is unset.
 */
package de.caldetix.yana.internal.instantnews;

abstract class InstantArticle {
    public abstract String id();
    public abstract String url();
    public abstract String streamType();

    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder url(String url);
        public abstract Builder streamType(String streamType);
        public abstract InstantArticle build();
    }

    public static Builder builder() {
        return new AutoValue_InstantArticle.Builder();
    }
}
