package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

/**
 Domain Layer (Interactor)
 */
final class ArticleFetchEventsInteractor implements INewsEventsInteractor {

    /**
     * Each article collection from the data model becomes a success event. Merge interleaves these
     * with failure events in arrival order, so a failure can arrive after a newer article list.
     */
    private final IArticleDataModel mArticleDataModel;
    /**
     * Only this service's errors become top news failure events. An onError from either merged
     * source still ends the whole merged stream, because merge does not recover.
     */
    private final ITopNewsArticlesService mTopNewsArticlesService;
    /**
     * Same role as the top news service, but feeding getMyNewsEventsOnceAndStream.
     */
    private final IMyNewsArticleService mMyNewsArticleService;

    /**
     Ctor.

     @param articleDataModel The {@link IArticleDataModel} which is an abstraction of the data layer.
     @param topNewsArticlesService The {@link ITopNewsArticlesService} which is an abstraction API call.
     @param myNewsArticleService The {@link IMyNewsArticleService} which is an abstraction API call.
     */
    @Inject
    ArticleFetchEventsInteractor(final IArticleDataModel articleDataModel,
                                 final ITopNewsArticlesService topNewsArticlesService,
                                 final IMyNewsArticleService myNewsArticleService) {

        mArticleDataModel = Preconditions.get(articleDataModel);
        mTopNewsArticlesService = Preconditions.get(topNewsArticlesService);
        mMyNewsArticleService = Preconditions.get(myNewsArticleService);
    }

    /**
     Exposes the full stream of TopNews {@link ArticleFetchEvent}'s on subscription, containing a {@link Collection}
     of {@link Article}'s or {@link ArticleFetchFailure}, instead of exposing the data model directly.

     @return {@link Observable} containing all the {@link ArticleFetchEvent}'s.
     */

    @Override
    public Observable<ArticleFetchEvent> getTopNewsEventsOnceAndStream() {

        // Articles and errors are merged, so that errors are emitted as events too
        return Observable.merge(mArticleDataModel
                        .getTopNewsOnceAndStream()
                        .map(ArticleFetchEvent::create),
                mTopNewsArticlesService
                        .getObserveDistinctErrorOnceAndStream()
                        .compose(Transformers.choose())
                        .map(ArticleFetchEvent::create));
    }

    /**
     Exposes the full stream of MyNews {@link ArticleFetchEvent}'s on subscription, containing a {@link Collection}
     of {@link Article}'s or {@link ArticleFetchFailure}, instead of exposing the data model directly.

     @return {@link Observable} containing all the {@link ArticleFetchEvent}'s.
     */
    @Override
    public Observable<ArticleFetchEvent> getMyNewsEventsOnceAndStream() {

        // Articles and errors are merged, so that errors are emitted as events too
        return Observable.merge(mArticleDataModel
                        .getMyNewsOnceAndStream()
                        .map(ArticleFetchEvent::create),
                mMyNewsArticleService
                        .getObserveDistinctErrorOnceAndStream()
                        .compose(Transformers.choose())
                        .map(ArticleFetchEvent::create));
    }
}
