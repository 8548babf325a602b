package de.caldetix.yana.network.api;

import de.caldetix.yana.internal.utils.Preconditions;

import java.io.IOException;

/**
 * Exception to indicate that the device has no internet connection.
 */
public final class DeviceOfflineException extends IOException {

    /**
     * Creates a new exception with a provided message.
     * @param message used message. Mustn't be null.
     */
    public DeviceOfflineException(final String message) {
        // As an IOException, an offline failure reaches the same handlers as other I/O errors.
        super(Preconditions.get(message));
    }
}
