/*
 * Sends and cancels two kinds of notification: breaking news, driven by added and removed push
 * messages, and targeted notifications, sent from a TargetedTopNewsAdded value.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.internal.notifications.targeted.TargetedTopNewsAdded;

public interface INotificationUseCase {
    void sendBreakingNewsNotification(
            final PushNotificationAddedMessage message);

    void sendTargetedNotification(
            final TargetedTopNewsAdded notification);

    void cancelBreakingNewsNotification(
            final PushNotificationRemovedMessage message);

    /**
     * Uses the same removed-message type as the breaking-news cancel, so the caller chooses the
     * method by notification kind rather than by argument type.
     */
    void cancelTargetedNotification(
            final PushNotificationRemovedMessage message);
}
