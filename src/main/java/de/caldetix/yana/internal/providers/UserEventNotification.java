/*
 * Reports push-notification lifecycle events for breaking news and top news to analytics. Each
 * public method names one lifecycle step and passes its message to sendEvent, which turns it into
 * an Event through the injected factory and sends it to the event analytics. The received,
 * displayed and launched steps also send a keyed AnalyticsEvent to a second analytics sink. The
 * two sinks share no state, and the second one is only sent to after sendEvent returns, so if
 * sendEvent throws, nothing reaches it.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.internal.providers.interfaces.IUserEventNotification;

import javax.inject.Inject;

import static de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.get;

public class UserEventNotification implements IUserEventNotification {

    /**
     * Builds the Event objects for mEventAnalytics; see getEvent.
     */
    private final ArticleUserEventProvider.ArticleUserEventProvider_Factory mUserEventFactory;
    private final Analytics<? super Event> mEventAnalytics;
    private final Analytics<? super AnalyticsEvent> mFirebaseAnalytics;

    /**
     * Each dependency goes through get before it is stored in a final field, and the instance
     * keeps no other state.
     */
    @Inject
    public UserEventNotification(
            final ArticleUserEventProvider.ArticleUserEventProvider_Factory userEventFactory,
            final Analytics<? super Event> eventAnalytics,
            final Analytics<? super AnalyticsEvent> firebaseAnalytics) {
        mUserEventFactory = get(userEventFactory);
        mEventAnalytics = get(eventAnalytics);
        mFirebaseAnalytics = get(firebaseAnalytics);
    }

    @Override
    public void sendBreakingNewsReceivedEvent(final PushNotificationAddedMessage message){
        sendEvent("teaser_push_notification_received", message);
        sendFirebaseEvent("breaking_news_received");
    }

    @Override
    public void sendBreakingNewsDisplayedEvent(final PushNotificationAddedMessage message) {
        sendEvent("teaser_push_notification_displayed", message);
        sendFirebaseEvent("breaking_news_displayed");
    }

    @Override
    public void sendBreakingNewsNotificationsDisabledEvent(
            final PushNotificationAddedMessage message) {
        // The disabled, cancelled and language-excluded steps report only to event analytics;
        // nothing goes to the second sink for them.
        sendEvent("teaser_push_notification_user_preference_filter_excluded", message);
    }

    @Override
    public void sendBreakingNewsNotificationCancelledEvent(final PushNotificationRemovedMessage message) {
        // Removed messages use the PushNotificationRemovedMessage overloads of sendEvent and
        // getEvent, so cancellation events are built from the removed message rather than from an
        // added one.
        sendEvent("teaser_push_notification_cancelled", message);
    }

    @Override
    public void sendBreakingNewsNotificationLaunchedEvent(
            final PushNotificationAddedMessage message) {
        sendEvent("teaser_push_notification_launched", message);
        sendFirebaseEvent("breaking_news_opened");
    }

    @Override
    public void sendBreakingNewsContentLanguageExcluded(
            final PushNotificationAddedMessage message) {
        sendEvent("teaser_push_notification_content_language_filter_excluded", message);
    }

    @Override
    public void sendTopNewsPushReceivedEvent(final PushNotificationAddedMessage message) {
        // Top-news pushes follow the same lifecycle as breaking news, but use the
        // "teaser_top_news_" prefix for event analytics and "personalised_push_" keys for the
        // second sink.
        sendEvent("teaser_top_news_push_notification_received", message);
        sendFirebaseEvent("personalised_push_received");
    }

    @Override
    public void sendTopNewsPushDisplayedEvent(final PushNotificationAddedMessage message) {
        sendEvent("teaser_top_news_push_notification_displayed", message);
        sendFirebaseEvent("personalised_push_displayed");
    }

    @Override
    public void sendTopNewsPushNotificationsDisabledEvent(final PushNotificationAddedMessage message) {
        sendEvent("teaser_top_news_push_notification_user_preference_filter_excluded", message);
    }

    @Override
    public void sendTopNewsPushContentLanguageExcluded(final PushNotificationAddedMessage message) {
        sendEvent("teaser_top_news_push_notification_content_language_filter_excluded", message);
    }

    @Override
    public void sendTopNewsPushNotificationCancelledEvent(final PushNotificationRemovedMessage message) {
        sendEvent("teaser_top_news_push_notification_cancelled", message);
    }

    @Override
    public void sendTopNewsPushNotificationLaunchedEvent(final PushNotificationAddedMessage message) {
        sendEvent("teaser_top_news_push_notification_launched", message);
        sendFirebaseEvent("personalised_push_opened");
    }

    /**
     * The message goes through checkNotNull and assertWorkerThread is called before the event is
     * built, so both checks run before anything is sent.
     */
    private void sendEvent(final String value, final PushNotificationAddedMessage message){
        checkNotNull(message, "Message cannot be null.");
        assertWorkerThread();
        mEventAnalytics.send(getEvent(value,message));
    }

    /**
     * Same steps as the added-message overload; both exist because getEvent needs the concrete
     * message type to pick the matching from overload.
     */
    private void sendEvent(final String value, final PushNotificationRemovedMessage message){
        checkNotNull(message, "Message cannot be null.");
        assertWorkerThread();
        mEventAnalytics.send(getEvent(value,message));
    }

    /**
     * create(value) yields an object bound to the event name, and from(message) fills it from the
     * message to produce the Event; a new one is made on every call.
     */
    private Event getEvent(String value, final PushNotificationRemovedMessage message) {
        return mUserEventFactory
                .create(value)
                .from(message);
    }

    private Event getEvent(String value, final PushNotificationAddedMessage message) {
        return  mUserEventFactory
                .create(value)
                .from(message);
    }

    /**
     * Sends a new AnalyticsEvent that holds only the key; unlike sendEvent, it does no message or
     * thread checks.
     */
    private void sendFirebaseEvent(final String eventKey) {
        mFirebaseAnalytics.send(new AnalyticsEvent(eventKey));
    }
}
