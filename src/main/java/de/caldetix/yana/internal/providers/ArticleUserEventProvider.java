/*
 * Converts articles and push notification messages into analytics Events of a single event type
 * fixed at construction. All conversions delegate to a shared ArticleEventFactory. The nested
 * factory captures that event factory once and produces one provider per event type string, so
 * callers obtain differently typed providers without wiring the event factory themselves. Article
 * events carry the article's metadata and id, while notification events carry no metadata but both
 * the notification id and pid.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.ArticleEvent;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;

import javax.inject.Inject;

public class ArticleUserEventProvider extends BaseUserEventProvider<Article> {
    private final ArticleEvent.ArticleEventFactory mEventFactory;

    private final String mEventType;

    @Inject
    public ArticleUserEventProvider(final ArticleEvent.ArticleEventFactory articleEventFactory,
                                    final String eventType) {
        // The type is only null-checked; any string, including an empty one, is accepted and
        // stamped on every event this instance creates.
        Preconditions.checkNotNull(eventType, "Event Type cannot be null.");
        mEventFactory = Preconditions.get(articleEventFactory);
        mEventType = eventType;
    }

    @Override
    public Event from(final Article article) {
        Preconditions.checkNotNull(article, "Article cannot be null.");
        // Article conversion asserts it runs on a worker thread, a check the notification
        // overloads do not make.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        return mEventFactory.create(mEventType, JsonMetadata.create(article.metadata()), article.id());
    }

    public Event from(final PushNotificationRemovedMessage notification) {
        Preconditions.checkNotNull(notification, "GCM message cannot be null.");
        // Notifications carry no article metadata, so Option.NONE is passed; the id and pid pair
        // selects the factory overload with both identifiers.
        return mEventFactory.create(mEventType, JsonMetadata.create(Option.NONE),
                notification.id(), notification.pid());
    }

    public Event from(final PushNotificationAddedMessage notification) {
        Preconditions.checkNotNull(notification, "GCM message cannot be null.");
        return mEventFactory.create(mEventType, JsonMetadata.create(Option.NONE),
                notification.id(), notification.pid());
    }

    /**
     * Holds the event factory so a provider can be made per event type; each create call returns a
     * new provider.
     */
    public static class ArticleUserEventProvider_Factory {
        private final ArticleEvent.ArticleEventFactory mEventFactory;

        @Inject
        public ArticleUserEventProvider_Factory(final ArticleEvent.ArticleEventFactory articleEventFactory) {
            mEventFactory = Preconditions.get(articleEventFactory);
        }

        public ArticleUserEventProvider create(final String eventType) {
            return new ArticleUserEventProvider(mEventFactory, eventType);
        }
    }
}
