/*
 * Dagger Factory that builds ShouldMyNewsFetchUseCase from providers of the My News article
 * service, a breaking-news-opened provider and the home navigation interactor. The providers are
 * held unresolved. Every get() resolves all three and hands them to newInstance, which calls the
 * use case's constructor, so each call yields a new instance.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

public final class ShouldMyNewsFetchUseCase_Factory
        implements Factory<ShouldMyNewsFetchUseCase> {
    /**
     * Stored as Providers, so the dependencies are only resolved at get() time, not when the
     * factory is created.
     */
    private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

    private final Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider;

    private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

    public ShouldMyNewsFetchUseCase_Factory(
            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
            Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider,
            Provider<IHomeNavigationInteractor> homeNavigationProvider) {
        this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
        this.breakingNewsOpenedProvider = breakingNewsOpenedProvider;
        this.homeNavigationProvider = homeNavigationProvider;
    }

    @Override
    public ShouldMyNewsFetchUseCase get() {
        // The arguments follow the order newInstance and the constructor expect. The three types
        // differ, so a swapped argument would not compile.
        return newInstance(
                myNewsArticleServiceProvider.get(),
                breakingNewsOpenedProvider.get(),
                homeNavigationProvider.get());
    }

    /**
     * Static way to build the factory, equivalent to calling the constructor with the same three
     * providers.
     */
    public static ShouldMyNewsFetchUseCase_Factory create(
            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
            Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider,
            Provider<IHomeNavigationInteractor> homeNavigationProvider) {
        return new ShouldMyNewsFetchUseCase_Factory(
                myNewsArticleServiceProvider,
                breakingNewsOpenedProvider,
                homeNavigationProvider);
    }

    /**
     * Builds the use case directly from dependencies the caller already holds, without going
     * through Provider objects.
     */
    public static ShouldMyNewsFetchUseCase newInstance(
            IMyNewsArticleService service,
            IBreakingNewsOpenedProvider breakingNewsOpenedProvider,
            IHomeNavigationInteractor interactor) {
        return new ShouldMyNewsFetchUseCase(
                service,
                breakingNewsOpenedProvider,
                interactor);
    }
}
