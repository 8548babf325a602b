/*
 * Builds a FetchTopNewsProcessor around an ITopNewsArticlesService obtained from its provider at
 * get() time. newInstance is the single place where the constructor is invoked.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class FetchTopNewsProcessor_Factory implements Factory<FetchTopNewsProcessor> {
  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  public FetchTopNewsProcessor_Factory(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
  }

  @Override
  public FetchTopNewsProcessor get() {
    // Resolves the service on every call. Each get() therefore returns a new processor, even if
    // the service instance is shared.
    return newInstance(topNewsArticlesServiceProvider.get());
  }

  public static FetchTopNewsProcessor_Factory create(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    return new FetchTopNewsProcessor_Factory(topNewsArticlesServiceProvider);
  }

  /**
   * For callers already holding a service, this builds the processor without any provider and
   * without a null check.
   */
  public static FetchTopNewsProcessor newInstance(
      ITopNewsArticlesService topNewsArticlesService) {
    return new FetchTopNewsProcessor(topNewsArticlesService);
  }
}
