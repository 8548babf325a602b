/*
 * Dagger factory for FetchInitialMyNewsProcessor. It keeps providers for the My News article
 * service and the preference provider. get resolves both, article service first, and forwards them
 * to newInstance, which calls the processor constructor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

public final class FetchInitialMyNewsProcessor_Factory implements Factory<FetchInitialMyNewsProcessor> {
  /**
   * Source of the article service instance, fetched once per get call.
   */
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  /**
   * Provider of the preference provider, passed second to match the constructor.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  public FetchInitialMyNewsProcessor_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FetchInitialMyNewsProcessor get() {
    // Each call yields a new processor built from freshly resolved dependencies.
    return newInstance(myNewsArticleServiceProvider.get(), preferenceProvider.get());
  }

  /**
   * Static counterpart of the constructor used for wiring.
   */
  public static FetchInitialMyNewsProcessor_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new FetchInitialMyNewsProcessor_Factory(myNewsArticleServiceProvider, preferenceProvider);
  }

  /**
   * Builds the processor from resolved dependencies without any Provider lookup.
   */
  public static FetchInitialMyNewsProcessor newInstance(
      IMyNewsArticleService myNewsArticleService, IPreferenceProvider preferenceProvider) {
    return new FetchInitialMyNewsProcessor(myNewsArticleService, preferenceProvider);
  }
}
