package com.tappx.ad;

/**
 * The error code to be shown when an ad fails to load.
 */
public enum AdErrorCode {
    /**
     * No fill
     */
    NO_FILL,

    /**
     * Server error
     */
    SERVER_ERROR,

    /**
     * Developer error
     */
    DEVELOPER_ERROR,

    /**
     * Internal ad error
     */
    INTERNAL_ERROR,

    /**
     * Timeout exception for the ad to load
     */
    TIMEOUT,

    /**
     * Network error
     * */
    NETWORK_ERROR,

    /**
     * Unspecified error
     */
    UNSPECIFIED
}
