/*
 * Turns each push notification step, for breaking news and for top news pushes, into analytics
 * events. Every step sends a Snowplow event carrying the article id, plus the reason for
 * dismissals. Received, displayed and opened also send a Firebase event under its own name, with
 * no attributes. Only the Snowplow path checks that the message is not null and that the call is
 * off the UI thread.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.internal.Constants.FirebaseAnalyticsEvents.NotificationDismissedReason;
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage;
import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import static de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * Forwards push-notification lifecycle events to two analytics sinks: every event goes to
 * Snowplow, and only the received, displayed and opened steps also go to Firebase.
 */
public class UserEventNotification implements IUserEventNotification {

    /**
     * Both sinks have the same type, so the injected argument order alone decides which one gets
     * Firebase events and which one Snowplow events.
     */
    private final Analytics<? super AnalyticsEvent> mFirebaseAnalytics;
    private final Analytics<? super AnalyticsEvent> mSnowPlowAnalytics;
    private final IRemoteConfigService mRemoteConfigService;

    @Inject
    public UserEventNotification(
            final Analytics<? super AnalyticsEvent> firebaseAnalytics,
            final Analytics<? super AnalyticsEvent> snowPlowAnalytics,
            final IRemoteConfigService remoteConfigService) {
        mFirebaseAnalytics = get(firebaseAnalytics);
        mSnowPlowAnalytics = get(snowPlowAnalytics);
        mRemoteConfigService = get(remoteConfigService);
    }

    @Override
    public void sendBreakingNewsReceivedEvent(final PushNotificationAddedMessage message){
        // Snowplow is sent first. A null message or a call on the UI thread throws there, before
        // the Firebase event goes out.
        sendEvent("teaser_push_notification_received", message);
        sendFirebaseEvent("breaking_news_received");
    }

    @Override
    public void sendBreakingNewsDisplayedEvent(final PushNotificationAddedMessage message) {
        sendEvent("teaser_push_notification_displayed", message);
        sendFirebaseEvent("breaking_news_displayed");
    }

    @Override
    public void sendBreakingNewsNotificationLaunchedEvent(
            final PushNotificationAddedMessage message) {
        sendEvent("teaser_push_notification_launched", message);
        sendFirebaseEvent("breaking_news_opened");
    }

    /**
     * Dismissals have no Firebase counterpart; the reason goes with the event.
     */
    @Override
    public void sendBreakingNewsDismissed(final PushNotificationAddedMessage message,
                                          final NotificationDismissedReason reason) {
        // Dismissals have no Firebase event, so only Snowplow records them, with the reason's enum
        // name as the reason attribute.
        sendEvent("teaser_push_notification_dismissed", message, reason);
    }

    @Override
    public void sendTopNewsPushReceivedEvent(final PushNotificationAddedMessage message) {
        // Top news pushes are counted in Firebase under the personalised push names, while
        // Snowplow uses the teaser_top_news names.
        sendEvent("teaser_top_news_push_notification_received", message);
        sendFirebaseEvent("personalised_push_received");
    }

    @Override
    public void sendTopNewsPushDisplayedEvent(final PushNotificationAddedMessage message) {
        sendEvent("teaser_top_news_push_notification_displayed", message);
        sendFirebaseEvent("personalised_push_displayed");
    }

    @Override
    public void sendTopNewsPushNotificationLaunchedEvent(final PushNotificationAddedMessage message) {
        sendEvent("teaser_top_news_push_notification_launched", message);
        sendFirebaseEvent("personalised_push_opened");
    }

    @Override
    public void sendTopNewsDismissed(final PushNotificationAddedMessage message,
                                     final NotificationDismissedReason reason) {
        sendEvent("teaser_top_news_push_notification_dismissed", message, reason);
    }

    private void sendEvent(final String value, final PushNotificationAddedMessage message) {
        sendEvent(value, message, null);
    }

    private void sendEvent(final String value, final PushNotificationAddedMessage message,
                           final NotificationDismissedReason reason) {
        // The checks run before any attribute is read. A null message throws here, not at getId.
        checkNotNull(message, "Message cannot be null.");
        // This throws IllegalStateException on the UI thread, so callers must send these events
        // from a worker thread.
        assertWorkerThread();
        final Map<String, Object> attributes = new HashMap<>();
        attributes.put("article_id", message.getId());
        // Only the dismissal methods pass a reason. Every other event carries only article_id.
        if (reason != null) {
            attributes.put("reason", reason.name());
        }
        mSnowPlowAnalytics.send(new AnalyticsEvent(value, attributes));
    }

    private void sendFirebaseEvent(final String eventKey) {
        // Firebase events get an empty attribute map, so the event name alone tells the step, with
        // no article id.
        mFirebaseAnalytics.send(new AnalyticsEvent(eventKey, new HashMap<>()));
    }
}
