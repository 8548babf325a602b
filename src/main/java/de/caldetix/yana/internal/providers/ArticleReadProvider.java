/*
 * Bridges writers that mark articles as read with readers that observe those events. Both roles go
 * through one proxy: triggerArticleRead publishes and getArticleReadStream subscribes. Writers and
 * readers therefore need to share the same instance for events to arrive.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.providers.interfaces.IArticleReadProvider;
import de.caldetix.yana.internal.providers.interfaces.IArticleReadTrigger;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;

import javax.inject.Inject;

import rx.Observable;

/**
 * Triggers whenever an article is marked as read.
 */
public class ArticleReadProvider implements IArticleReadProvider, IArticleReadTrigger {
    /**
     * The trigger that fired whenever a piece of news was read.
     */
    private final IRxProxy<Article> mArticleRead;

    /**
     * Wrapped schedulers.
     */
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public ArticleReadProvider(final ISchedulerProvider schedulersProvider) {
        // Unlike the caching proxy used for activity state, this one is created without an initial
        // value.
        mArticleRead = RxProxy.create();
        mSchedulerProvider = Preconditions.get(schedulersProvider);
    }

    @Override
    public void triggerArticleRead(final Article article) {
        mArticleRead.publish(Preconditions.get(article));
    }

    @Override
    public Observable<Article> getArticleReadStream() {
        // Each call builds a new observable over the shared proxy and delivers events on the
        // computation scheduler.
        return mArticleRead.asObservable(mSchedulerProvider.computation());
    }
}
