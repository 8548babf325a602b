package de.caldetix.yana.internal.services.article;

/**
 * Categories that a fetch or upload failure is reduced to; FetchErrorTypeHelper holds the mapping
 * from exceptions.
 */
public enum FetchOrUploadErrorType {

    /**
     * Device Offline.
     */
    OFFLINE,

    /**
     * Conversion app <-> API.
     */
    CONVERSION,

    /**
     * HTTP error responses.
     */
    HTTP,

    /**
     * Errors caused by network i.e., timeout.
     */
    NETWORK,

    /**
     * All errors which are unknown at the moment.
     */
    UNKNOWN

}
