/*
 * Builds MyNewsFetchNotifier instances for Dagger by holding four Providers and resolving each one
 * when an instance is requested. The static create method wraps the given Providers in a factory,
 * get pulls one value from every Provider, and newInstance passes those values straight to the
 * MyNewsFetchNotifier constructor. The factory shares no state between calls beyond the Provider
 * references fixed at construction.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.TopNewsArticlePositionProvider;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

/**
 * The fields are final and set only in the constructor, so the set of Providers cannot change
 * after the factory exists.
 */
public final class MyNewsFetchNotifier_Factory implements Factory<MyNewsFetchNotifier> {
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  private final Provider<TopNewsArticlePositionProvider> topNewsArticlePositionProvider;

  private final Provider<IBreakingNewsOpenedProvider> breakingNewsOpenedProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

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

  /**
   * Calls get on all four Providers each time it runs, in the order of the constructor parameters.
   * Whether the resulting dependencies are fresh or shared objects is decided by those Providers,
   * not here.
   */
  @Override
  public MyNewsFetchNotifier get() {
    return newInstance(
        myNewsArticleServiceProvider.get(),
        topNewsArticlePositionProvider.get(),
        breakingNewsOpenedProvider.get(),
        homeNavigationProvider.get());
  }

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

  /**
   * Lets callers build a MyNewsFetchNotifier from dependencies they have already resolved, without
   * any Provider. get delegates here, so both paths share one construction call.
   */
  public static MyNewsFetchNotifier newInstance(
      IMyNewsArticleService myNewsArticleService,
      TopNewsArticlePositionProvider topNewsArticlePositionProvider,
      IBreakingNewsOpenedProvider breakingNewsOpenedProvider,
      IHomeNavigationInteractor homeNavigationProvider) {
    return new MyNewsFetchNotifier(
        myNewsArticleService,
        topNewsArticlePositionProvider,
        breakingNewsOpenedProvider,
        homeNavigationProvider);
  }
}
