/*
 * Declares start and stop hooks around notify, which takes a push-added message rather than a
 * built notification.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage;

public interface IRichNotificationProvider {

    public void start();

    public void notify(PushNotificationAddedMessage message);

    public void stop();
}
