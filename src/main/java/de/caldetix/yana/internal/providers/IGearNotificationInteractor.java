package de.caldetix.yana.internal.providers;

import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage;

/**
 * The implementation shown requires a non-null message.
 */
public interface IGearNotificationInteractor {

    /**
     * Sends a notification for the given message to the Gear device.
     * @param model the model which was added
     */
    void sendGearNotification(final PushNotificationAddedMessage model);
}
