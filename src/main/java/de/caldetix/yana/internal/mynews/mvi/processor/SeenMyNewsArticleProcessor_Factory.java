/*
 * Assembles SeenMyNewsArticleProcessor objects from four providers: home navigation, a store of
 * SeenMyNewsArticle beans, a time provider and schedulers. The public constructor and the static
 * create both just keep these providers. get() resolves each one in that order and hands the
 * values to newInstance, which calls the processor constructor with matching parameter order.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SeenMyNewsArticleProcessor_Factory implements Factory<SeenMyNewsArticleProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * The store's generic type is fixed to SeenMyNewsArticle, so only a provider of that exact store
   * type can be passed in.
   */
  private final Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider;

  /**
   * Holds a javax.inject.Provider of ITimeProvider; only the value returned by its get() reaches
   * the processor.
   */
  private final Provider<ITimeProvider> timeProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SeenMyNewsArticleProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.seenMyNewsArticleStoreProvider = seenMyNewsArticleStoreProvider;
    this.timeProvider = timeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SeenMyNewsArticleProcessor get() {
    // A fresh processor is built per call.
    return newInstance(homeNavigationProvider.get(), seenMyNewsArticleStoreProvider.get(), timeProvider.get(), schedulersProvider.get());
  }

  public static SeenMyNewsArticleProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IStore<SeenMyNewsArticle>> seenMyNewsArticleStoreProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SeenMyNewsArticleProcessor_Factory(homeNavigationProvider, seenMyNewsArticleStoreProvider, timeProvider, schedulersProvider);
  }

  public static SeenMyNewsArticleProcessor newInstance(IHomeNavigationInteractor homeNavigation, IStore<SeenMyNewsArticle> seenMyNewsArticleStore, ITimeProvider timeProvider, ISchedulers schedulers) {
    return new SeenMyNewsArticleProcessor(homeNavigation, seenMyNewsArticleStore, timeProvider, schedulers);
  }
}
