/*
 * Dagger factory for FetchTopNewsProcessor, whose only dependency is an ITopNewsArticlesService.
 * get() asks the provider for the service each time and wraps it in a new processor, so sharing
 * the service depends on its binding's scope.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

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
    return newInstance(topNewsArticlesServiceProvider.get());
  }

  public static FetchTopNewsProcessor_Factory create(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    return new FetchTopNewsProcessor_Factory(topNewsArticlesServiceProvider);
  }

  /**
   * Constructs the processor from an already resolved service; get() delegates here after
   * resolving the provider.
   */
  public static FetchTopNewsProcessor newInstance(ITopNewsArticlesService topNewsArticlesService) {
    return new FetchTopNewsProcessor(topNewsArticlesService);
  }
}
