package de.caldetix.yana.common.providers;

import de.caldetix.yana.common.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.ArticleEvent;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;

import javax.inject.Inject;

/**
 * Instances of this class are responsible for the creation of different article events from
 * multiple sources.
 * Currently those sources are:
 * - GCM messages
 * - Article
 */
public class ArticleUserEventProvider extends BaseUserEventProvider<Article> {

    private final ArticleEvent.ArticleEventFactory mEventFactory;

    private final String mEventType;

    /**
     * Constructor for creation an ArticleUserEventProvider.
     * @param eventFactory a factory used for the actual event creation.
     * @param eventType the type specifying the event
     */
    @Inject
    public ArticleUserEventProvider(
            final ArticleEvent.ArticleEventFactory eventFactory,
            final String eventType) {
        // A null event type is rejected before any field is assigned. Every event this provider
        // creates carries this type.
        Preconditions.checkNotNull(eventType, "Event Type cannot be null.");
        mEventFactory = Preconditions.get(eventFactory);
        mEventType = eventType;
    }

    /**
     * Creates an article event from any occurrence of an extending Article class.
     * @param article that has a specific event occurred.
     * @return the event to be published.
     */
    @Override
    public Event from(final Article article) {
        Preconditions.checkNotNull(article, "Article cannot be null.");
        // Article events are only built on a worker thread, as asserted here. The push-message
        // overloads below do not make this check.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        return mEventFactory.create(mEventType,
                JsonMetadata.create(article.metadata()),
                article.id());
    }

    /**
     * Creates an article event by any occurrence of a PushNotificationRemovedMessage.
     * @param message the GCM message that we want to create an article for.
     * @return the event to be published.
     */
    public Event from(final PushNotificationRemovedMessage message) {
         Preconditions.checkNotNull(message, "GCM message cannot be null.");
         // Push messages carry no article metadata, so empty metadata is sent along with both the
         // message id and its pid.
         return mEventFactory.create(mEventType,
                 JsonMetadata.create(Option.NONE),
                 message.id(),
                 message.pid());
    }

    /**
     * Creates an article event by any occurrence of a PushNotificationAddedMessage.
     * @param message the GCM message that we want to create an article for.
     * @return the event to be published.
     */
    public Event from(final PushNotificationAddedMessage message) {
        Preconditions.checkNotNull(message, "GCM message cannot be null.");
        // This is the same shape as the removed-message overload. Only the message type differs.
        return mEventFactory.create(mEventType,
                JsonMetadata.create(Option.NONE),
                message.id(),
                message.pid());
    }

    /**
     * Creates instances of ArticleUserEventProvider.
     */
    public static class ArticleUserEventProvider_Factory {
        private final ArticleEvent.ArticleEventFactory mEventFactory;

        @Inject
        public ArticleUserEventProvider_Factory(
                final ArticleEvent.ArticleEventFactory eventFactory) {
            mEventFactory = Preconditions.get(eventFactory);
        }

        /**
         * Each call returns a new provider that pairs the event type chosen at runtime with the
         * shared injected event factory. A null type is rejected by the constructor.
         */
        public ArticleUserEventProvider create(final String eventType) {
            return new ArticleUserEventProvider(mEventFactory, eventType);
        }
    }
}
