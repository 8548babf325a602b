package com.zalnenor.android;

/**
 * Immutable switches passed to FeedAd.init. The fields are public final and read directly.
 */
public class FeedAdSdkOptions {
    public final boolean waitForConsent;
    public final boolean enableLogging;
    public final boolean allowLocationDataUsage;

    private FeedAdSdkOptions(boolean waitForConsent, boolean enableLogging,
            boolean allowLocationDataUsage) {

        this.waitForConsent = waitForConsent;
        this.enableLogging = enableLogging;
        this.allowLocationDataUsage = allowLocationDataUsage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Every switch defaults to false, so init with null options turns all three off.
         */
        private boolean waitForConsent = false;
        private boolean enableLogging = false;
        private boolean allowLocationDataUsage = false;

        /**
         * The constructor is private, so builders come only from newBuilder().
         */
        private Builder() {
        }

        public FeedAdSdkOptions build() {
            return new FeedAdSdkOptions(waitForConsent, enableLogging, allowLocationDataUsage);
        }

        /**
         * Specify, if the SDK should wait for consent.
         *
         * @param waitForConsent specify, if the SDK should wait for consent
         * @return Builder object
         */
        public Builder setWaitForConsent(boolean waitForConsent) {
            this.waitForConsent = waitForConsent;
            return this;
        }

        /**
         * Specify, if the SDK should log details.
         *
         * @param enableLogging specify, if the SDK should log details
         * @return Builder object
         */
        public Builder setEnableLogging(boolean enableLogging) {
            this.enableLogging = enableLogging;
            return this;
        }

        /**
         * Specify if location data usage by FeedAd SDK is enabled.
         *
         * @param allowLocationDataUsage specify, if the SDK should use location data
         * @return Builder object
         */
        public Builder setAllowLocationDataUsage(boolean allowLocationDataUsage) {
            this.allowLocationDataUsage = allowLocationDataUsage;
            return this;
        }
    }
}
