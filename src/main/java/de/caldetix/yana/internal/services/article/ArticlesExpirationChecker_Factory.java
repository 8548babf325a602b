/*
 * Provides ArticlesExpirationChecker objects by resolving an article updater and a My News refresh
 * interactor on each get() and passing them, in that order, to the checker's constructor.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class ArticlesExpirationChecker_Factory

        implements Factory<ArticlesExpirationChecker> {

    private final Provider<IArticleUpdater> articleUpdaterProvider;

    private final Provider<IMyNewsRefreshInteractor> myNewsRefreshInteractorProvider;

    @Override
    public ArticlesExpirationChecker get() {

        // A new checker is built per call. Whether two checkers share one updater depends only on
        // what the stored provider returns.
        return new ArticlesExpirationChecker(

                articleUpdaterProvider.get(),

                myNewsRefreshInteractorProvider.get());
    }

    // Static counterpart to the public constructor; both only store the two providers and resolve
    // nothing until get().
    public static ArticlesExpirationChecker_Factory create(

            Provider<IArticleUpdater> articleUpdaterProvider,

            Provider<IMyNewsRefreshInteractor> myNewsRefreshInteractorProvider) {

        return new ArticlesExpirationChecker_Factory(

                articleUpdaterProvider,

                myNewsRefreshInteractorProvider);
    }

    public ArticlesExpirationChecker_Factory(

            Provider<IArticleUpdater> articleUpdaterProvider,

            Provider<IMyNewsRefreshInteractor> myNewsRefreshInteractorProvider) {

        this.articleUpdaterProvider = articleUpdaterProvider;

        this.myNewsRefreshInteractorProvider = myNewsRefreshInteractorProvider;

    }
}
