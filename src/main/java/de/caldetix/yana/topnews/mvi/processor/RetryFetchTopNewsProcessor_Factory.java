/*
 * Builds a RetryFetchTopNewsProcessor from the top-news article service plus an ISchedulers
 * instance. FetchTopNewsProcessor_Factory, by contrast, passes only the service. Both dependencies
 * are resolved when get() runs and forwarded in constructor order through newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class RetryFetchTopNewsProcessor_Factory implements Factory<RetryFetchTopNewsProcessor> {
  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public RetryFetchTopNewsProcessor_Factory(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RetryFetchTopNewsProcessor get() {
    // Service first and schedulers second, matching the constructor. The two types differ, so a
    // swap would fail to compile.
    return newInstance(topNewsArticlesServiceProvider.get(), schedulersProvider.get());
  }

  public static RetryFetchTopNewsProcessor_Factory create(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new RetryFetchTopNewsProcessor_Factory(topNewsArticlesServiceProvider, schedulersProvider);
  }

  public static RetryFetchTopNewsProcessor newInstance(
      ITopNewsArticlesService topNewsArticlesService, ISchedulers schedulers) {
    // Builds the processor from dependencies the caller already holds, with no provider lookup and
    // no null check.
    return new RetryFetchTopNewsProcessor(topNewsArticlesService, schedulers);
  }
}
