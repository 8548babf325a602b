/*
 * Builds FetchMoreMyNewsProcessor objects from the article service and a schedulers provider, both
 * resolved only when get() runs.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchMoreMyNewsProcessor_Factory implements Factory<FetchMoreMyNewsProcessor> {
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public FetchMoreMyNewsProcessor_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FetchMoreMyNewsProcessor get() {
    // Each call resolves both providers again and builds a new processor, so this factory keeps no
    // processor between calls.
    return newInstance(myNewsArticleServiceProvider.get(), schedulersProvider.get());
  }

  public static FetchMoreMyNewsProcessor_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new FetchMoreMyNewsProcessor_Factory(myNewsArticleServiceProvider, schedulersProvider);
  }

  public static FetchMoreMyNewsProcessor newInstance(IMyNewsArticleService myNewsArticleService,
      ISchedulers schedulers) {
    // The two arguments reach the constructor in the order received, with no null check here.
    return new FetchMoreMyNewsProcessor(myNewsArticleService, schedulers);
  }
}
