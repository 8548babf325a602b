/*
 * Holds three request values in an immutable object that only the nested Builder can create,
 * because the constructor is private. A Builder can start from any RequestOptions, copying its
 * three values, and then change them one field at a time before create() takes a snapshot.
 */
package com.zalnenor.android;

/**
 * Options that are passed along with an ad request: the placement context,
 * the content URL and the web content URL.
 */
public final class AdRequestOptions implements RequestOptions {
    private final PlacementContext placementContext;
    private final String webContentUrl;
    private final String contentUrl;

    /**
     * The parameters come as content URL then web content URL, which differs from the field
     * declaration order; create() passes them in this order.
     */
    private AdRequestOptions(PlacementContext placementContext,
                             String contentUrl, String webContentUrl) {
        this.placementContext = placementContext;
        this.contentUrl = contentUrl;
        this.webContentUrl = webContentUrl;
    }

    @Override
    public String getContentURL() {
        return contentUrl;
    }

    @Override
    public PlacementContext getPlacementContext() {
        return placementContext;
    }

    @Override
    public String getWebContentURL() {
        return webContentUrl;
    }

    public static final class Builder {
        private PlacementContext placementContext;
        private String contentUrl;
        private String webContentUrl;

        public Builder() {
            this(null);
        }

        /**
         * A null argument leaves all three fields null, and the no-argument constructor relies on
         * this.
         */
        public Builder(RequestOptions options) {
            if (options != null) {
                placementContext = options.getPlacementContext();
                contentUrl = options.getContentURL();
                webContentUrl = options.getWebContentURL();
            }
        }

        public Builder setPlacementContext(PlacementContext placementContext) {
            if (placementContext == null)
                throw new IllegalArgumentException("placementContext must not be null");
            this.placementContext = placementContext;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            if (contentUrl == null)
                throw new IllegalArgumentException("contentUrl must not be null");
            this.contentUrl = contentUrl;
            return this;
        }

        /**
         * Unlike the other two setters, this one accepts null, so it can clear a web content URL
         * that was copied from seeded options.
         */
        public Builder setWebContentUrl(String webContentUrl) {
            this.webContentUrl = webContentUrl;
            return this;
        }

        /**
         * Each call builds a new instance from the current values, so the builder can be reused;
         * any field never set stays null.
         */
        public AdRequestOptions create() {
            return new AdRequestOptions(placementContext, contentUrl, webContentUrl);
        }
    }
}
