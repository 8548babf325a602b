/*
 * Sorts a failure from fetching or uploading into a FetchOrUploadErrorType by testing its runtime
 * class in a fixed order, where the first match wins.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.DeviceOfflineException;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Helper to transform errors.
 */
public final class FetchErrorTypeHelper {

    /**
     * Maps exception to FetchErrorType
     *
     * @param exception potential exception occured during fetching.
     * @return respective FetchErrorType.
     */
    public static FetchOrUploadErrorType toErrorType(final Throwable exception) {
        if (Preconditions.get(exception) instanceof HttpException) {
            return FetchOrUploadErrorType.HTTP;
        }

        // This test comes before the IOException branch, so an offline exception maps to OFFLINE
        // even if its class is an IOException subtype.
        if (exception instanceof DeviceOfflineException) {
            return FetchOrUploadErrorType.OFFLINE;
        }

        // For example, a java.net.SocketTimeoutException extends IOException and ends up here as
        // NETWORK.
        if ((exception instanceof IOException) || (exception instanceof TimeoutException)) {
            return FetchOrUploadErrorType.NETWORK;
        }

        return FetchOrUploadErrorType.UNKNOWN;
    }
}
