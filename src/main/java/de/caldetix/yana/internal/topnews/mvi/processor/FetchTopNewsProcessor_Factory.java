/*
 * Holds a Provider of ITopNewsArticlesService. On every get(), it resolves that Provider and
 * returns a new FetchTopNewsProcessor built around the service. The service is looked up on each
 * get() call, not when the factory is constructed.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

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
    return new FetchTopNewsProcessor(topNewsArticlesServiceProvider.get());
  }

  /**
   * Static alias for the one-argument constructor.
   */
  public static FetchTopNewsProcessor_Factory create(
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider) {
    return new FetchTopNewsProcessor_Factory(topNewsArticlesServiceProvider);
  }
}
