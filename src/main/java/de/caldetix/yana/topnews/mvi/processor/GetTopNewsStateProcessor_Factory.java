/*
 * Builds a GetTopNewsStateProcessor around the same ITopNewsArticlesService type that the fetch
 * and retry-fetch processors take. The service is resolved from its provider when get() runs and
 * passed to the constructor via newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;

import javax.inject.Provider;

public final class GetTopNewsStateProcessor_Factory implements Factory<GetTopNewsStateProcessor> {
  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  public GetTopNewsStateProcessor_Factory(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
  }

  @Override
  public GetTopNewsStateProcessor get() {
    // Whether this processor shares a service instance with the fetch processors depends on the
    // scope bound to the service provider, not on this factory.
    return newInstance(topNewsArticlesServiceProvider.get());
  }

  public static GetTopNewsStateProcessor_Factory create(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    return new GetTopNewsStateProcessor_Factory(topNewsArticlesServiceProvider);
  }

  /**
   * Direct construction path for a caller that already holds the service. No null check is
   * applied.
   */
  public static GetTopNewsStateProcessor newInstance(
      ITopNewsArticlesService topNewsArticlesService) {
    return new GetTopNewsStateProcessor(topNewsArticlesService);
  }
}
