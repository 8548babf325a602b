/*
 * Dagger factory for FetchMoreMyNewsProcessor. It holds providers for the article service, the
 * preference provider and a fetch-more decider interactor. get resolves all three in that order
 * and passes them through newInstance to the processor constructor. Only the constructor argument
 * order ties these together; the factory adds no logic of its own.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;

import javax.inject.Provider;

public final class FetchMoreMyNewsProcessor_Factory implements Factory<FetchMoreMyNewsProcessor> {
  /**
   * Article service provider; its value is the first constructor argument.
   */
  private final Provider<IMyNewsArticleService> myNewsArticleServiceProvider;

  /**
   * Preference provider dependency, the second constructor argument.
   */
  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Provider for the decider interactor, the third constructor argument.
   */
  private final Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider;

  public FetchMoreMyNewsProcessor_Factory(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider) {
    this.myNewsArticleServiceProvider = myNewsArticleServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.fetchMoreArticlesDeciderProvider = fetchMoreArticlesDeciderProvider;
  }

  @Override
  public FetchMoreMyNewsProcessor get() {
    // Arguments are evaluated left to right, so providers are queried in the same order as the
    // fields; a new processor is returned on each call.
    return newInstance(
        myNewsArticleServiceProvider.get(),
        preferenceProvider.get(),
        fetchMoreArticlesDeciderProvider.get());
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static FetchMoreMyNewsProcessor_Factory create(
      Provider<IMyNewsArticleService> myNewsArticleServiceProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IFetchMoreArticlesDeciderInteractor> fetchMoreArticlesDeciderProvider) {
    return new FetchMoreMyNewsProcessor_Factory(
        myNewsArticleServiceProvider, preferenceProvider, fetchMoreArticlesDeciderProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static FetchMoreMyNewsProcessor newInstance(IMyNewsArticleService myNewsArticleService,
      IPreferenceProvider preferenceProvider,
      IFetchMoreArticlesDeciderInteractor fetchMoreArticlesDecider) {
    return new FetchMoreMyNewsProcessor(myNewsArticleService, preferenceProvider, fetchMoreArticlesDecider);
  }
}
