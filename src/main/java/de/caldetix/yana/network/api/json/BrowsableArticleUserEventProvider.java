/*
 * Builds an analytics Event from a BrowsableArticle by passing a fixed event type, the article's
 * metadata wrapped as JsonMetadata, and the article id to an ArticleEvent.ArticleEventFactory. The
 * event type is fixed for each provider instance. The nested factory lets callers make providers
 * for different event types that share one event factory. from is meant to run off the main
 * thread, which assertWorkerThread checks on every call.
 */
package de.caldetix.yana.network.api.json;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.beans.JsonMetadata;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.useranalytics.BaseUserEventProvider;
import de.caldetix.yana.useranalytics.IUserEventProvider;

import javax.inject.Inject;

import static de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread;
import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;

public final class BrowsableArticleUserEventProvider extends BaseUserEventProvider<BrowsableArticle> {

    private final ArticleEvent.ArticleEventFactory mEventFactory;
    /**
     * Sent unchanged as the type of every event this instance creates.
     */
    private final String mEventType;

    /**
     * Instantiates a new yana user event provider.
     *
     * @param eventFactory
     *        the yana event factory.
     */
    @Inject
    public BrowsableArticleUserEventProvider(final ArticleEvent.ArticleEventFactory eventFactory,
                                             final String eventType) {
        mEventFactory = Preconditions.get(eventFactory);
        mEventType = Preconditions.get(eventType);
    }

    @Override
    public Event from(BrowsableArticle article) {
        // The null check comes before the thread check, so a null article fails here whatever
        // thread the call is on.
        checkNotNull(article, "Article cannot be null.");
        assertWorkerThread();

        // The article id is an option: a present value is passed through as is, and an absent one
        // becomes "" in the event.
        return mEventFactory
            .create(mEventType, JsonMetadata.create(article.metadata()),
                        article.id().match(
                            v -> v,
                            () -> ""
                        )
                );
    }

    /**
     * Keeps only the event factory, so one instance can make providers for any number of event
     * types.
     */
    public static class BrowsableArticleUserEventProvider_Factory {

        private final ArticleEvent.ArticleEventFactory mEventFactory;

        /**
         * Instantiates a new factory for yana user event providers.
         *
         * @param eventFactory
         *        the yana event factory.
         */
        @Inject
        public BrowsableArticleUserEventProvider_Factory(final ArticleEvent.ArticleEventFactory eventFactory) {
            mEventFactory = Preconditions.get(eventFactory);
        }

        /**
         * Each call returns a new provider, typed as the interface, so callers rely only on from.
         */
        public IUserEventProvider<BrowsableArticle> create(final String eventType) {
            return new BrowsableArticleUserEventProvider(mEventFactory, eventType);
        }
    }
}
