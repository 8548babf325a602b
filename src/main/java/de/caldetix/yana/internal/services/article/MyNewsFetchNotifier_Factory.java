/*
 * Builds MyNewsFetchNotifier objects from four providers: the My News article service, a top-news
 * article position provider, a breaking-news-opened provider and a home navigation interactor.
 * get() resolves all four in that order and passes them straight to the notifier's constructor, so
 * each call builds a new notifier. The static create() and the constructor only store the
 * providers.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.TopNewsArticlePositionProvider;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;

import javax.inject.Provider;

@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class MyNewsFetchNotifier_Factory

        implements Factory<MyNewsFetchNotifier> {

    private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

    // Unlike the other three, this provider is typed by the concrete
    // TopNewsArticlePositionProvider class rather than an interface, so the graph must supply that
    // class or a subclass.
    private final Provider<TopNewsArticlePositionProvider> topNewsArticlePositionProvider;

    private final Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider;

    private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

    @Override
    public MyNewsFetchNotifier get() {

        // Whether several notifiers share the same service and navigation objects depends only on
        // what the four providers return.
        return new MyNewsFetchNotifier(

                myNewsArticleServiceProvider.get(),

                topNewsArticlePositionProvider.get(),

                breakingNewsOpenedProvider.get(),

                homeNavigationProvider.get());
    }

    // Forwards the four providers unchanged; no caching, so each call yields a new factory.
    public static MyNewsFetchNotifier_Factory create(

            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,

            Provider<TopNewsArticlePositionProvider> topNewsArticlePositionProvider,

            Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider,

            Provider<IHomeNavigationInteractor> homeNavigationProvider) {

        return new MyNewsFetchNotifier_Factory(

                myNewsArticleServiceProvider,

                topNewsArticlePositionProvider,

                breakingNewsOpenedProvider,

                homeNavigationProvider);
    }

    // Assigns the four providers without calling them, so no dependency is built until get().
    public MyNewsFetchNotifier_Factory(

            Provider<IMyNewsArticleService> myNewsArticleServiceProvider,

            Provider<TopNewsArticlePositionProvider> topNewsArticlePositionProvider,

            Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider,

            Provider<IHomeNavigationInteractor> homeNavigationProvider) {

        this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;

        this.topNewsArticlePositionProvider = topNewsArticlePositionProvider;

        this.breakingNewsOpenedProvider = breakingNewsOpenedProvider;

        this.homeNavigationProvider = homeNavigationProvider;

    }
}
