/*
 * Dagger factory for RetryFetchMyNewsProcessor, which needs an article service, a preference
 * provider and a schedulers object. The three providers are kept unresolved. Each get() call asks
 * each of them for a value in that order and passes the values to newInstance, which calls the
 * processor constructor with the same three arguments. Each call builds a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

public final class RetryFetchMyNewsProcessor_Factory implements Factory<RetryFetchMyNewsProcessor> {
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  /**
   * Holds a Provider of IPreferenceProvider; get() calls its get() to obtain the
   * IPreferenceProvider itself, and only that unwrapped value reaches the processor.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public RetryFetchMyNewsProcessor_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider, Provider<ISchedulers> schedulersProvider) {
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RetryFetchMyNewsProcessor get() {
    return newInstance(myNewsArticleServiceProvider.get(), preferenceProvider.get(), schedulersProvider.get());
  }

  public static RetryFetchMyNewsProcessor_Factory create(Provider<IMyNewsArticleService> myNewsArticleServiceProvider, Provider<IPreferenceProvider> preferenceProvider, Provider<ISchedulers> schedulersProvider) {
    return new RetryFetchMyNewsProcessor_Factory(myNewsArticleServiceProvider, preferenceProvider, schedulersProvider);
  }

  /**
   * Argument order must match the processor constructor: service, preferences, schedulers.
   */
  public static RetryFetchMyNewsProcessor newInstance(IMyNewsArticleService myNewsArticleService, IPreferenceProvider preferenceProvider, ISchedulers schedulers) {
    return new RetryFetchMyNewsProcessor(myNewsArticleService, preferenceProvider, schedulers);
  }
}
