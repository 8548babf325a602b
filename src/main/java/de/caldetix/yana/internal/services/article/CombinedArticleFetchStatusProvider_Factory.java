/*
 * Builds CombinedArticleFetchStatusProvider objects by resolving the My News and Top News article
 * services from their providers on each get().
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class CombinedArticleFetchStatusProvider_Factory

        implements Factory<CombinedArticleFetchStatusProvider> {

    private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

    private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

    @Override
    public CombinedArticleFetchStatusProvider get() {

        // Arguments follow the constructor's order, My News first and Top News second. Because the
        // two types differ, swapping them fails to compile.
        return new CombinedArticleFetchStatusProvider(

                myNewsArticleServiceProvider.get(),

                topNewsArticlesServiceProvider.get());
    }

    // Only forwards the two providers to the constructor, so each call creates a new factory and
    // resolves nothing.
    public static CombinedArticleFetchStatusProvider_Factory create(

            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,

            Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {

        return new CombinedArticleFetchStatusProvider_Factory(

                myNewsArticleServiceProvider,

                topNewsArticlesServiceProvider);
    }

    public CombinedArticleFetchStatusProvider_Factory(

            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,

            Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {

        this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;

        this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;

    }
}
