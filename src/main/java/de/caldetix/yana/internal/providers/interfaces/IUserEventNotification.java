/*
 * Reports user events for two push kinds, breaking news and top news, each going through the same
 * six stages: received, displayed, launched, cancelled, disabled and content-language excluded.
 * Cancellation events take the removed-message type, and all other events take the added message.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;

public interface IUserEventNotification {
    void sendBreakingNewsReceivedEvent(final PushNotificationAddedMessage message);
    void sendBreakingNewsDisplayedEvent(final PushNotificationAddedMessage message);
    void sendBreakingNewsNotificationLaunchedEvent(final PushNotificationAddedMessage message);
    /**
     * Cancellation is the only breaking-news event built from a removed message, which matches
     * cancelBreakingNewsNotification in INotificationUseCase.
     */
    void sendBreakingNewsNotificationCancelledEvent(final PushNotificationRemovedMessage message);
    void sendBreakingNewsNotificationsDisabledEvent(final PushNotificationAddedMessage message);
    void sendBreakingNewsContentLanguageExcluded(final PushNotificationAddedMessage message);
    void sendTopNewsPushReceivedEvent(final PushNotificationAddedMessage message);
    void sendTopNewsPushDisplayedEvent(final PushNotificationAddedMessage message);
    void sendTopNewsPushNotificationLaunchedEvent(final PushNotificationAddedMessage message);
    void sendTopNewsPushNotificationCancelledEvent(final PushNotificationRemovedMessage message);
    void sendTopNewsPushNotificationsDisabledEvent(final PushNotificationAddedMessage message);
    void sendTopNewsPushContentLanguageExcluded(final PushNotificationAddedMessage message);
}
