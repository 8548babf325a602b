/*
 * Dagger Factory that creates CombinedArticleFetchStatusProvider from providers of the My News and
 * Top News article services. Each get() resolves both providers and constructs a new instance
 * through newInstance. create is the static equivalent of the constructor.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class CombinedArticleFetchStatusProvider_Factory
        implements Factory<CombinedArticleFetchStatusProvider> {
    private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

    private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

    public CombinedArticleFetchStatusProvider_Factory(
            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
            Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
        this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
        this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    }

    @Override
    public CombinedArticleFetchStatusProvider get() {
        // The My News service comes first, matching the constructor's parameter order.
        return newInstance(
                myNewsArticleServiceProvider.get(), topNewsArticlesServiceProvider.get());
    }

    public static CombinedArticleFetchStatusProvider_Factory create(
            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
            Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
        return new CombinedArticleFetchStatusProvider_Factory(
                myNewsArticleServiceProvider, topNewsArticlesServiceProvider);
    }

    /**
     * Lets callers that already hold both services build the provider without Provider objects.
     */
    public static CombinedArticleFetchStatusProvider newInstance(
            IMyNewsArticleService myNewsArticleService,
            ITopNewsArticlesService topNewsArticlesService) {
        return new CombinedArticleFetchStatusProvider(
                myNewsArticleService, topNewsArticlesService);
    }
}
