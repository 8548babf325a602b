/*
 * Supplies FetchAdvertisementProcessor instances: each get() call draws an IFetchDisplayAdUseCase
 * and an ISetArticleAdParametersUseCase from two providers and passes them to the constructor
 * through newInstance.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.licensed.usecase.ISetArticleAdParametersUseCase;
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase;

import javax.inject.Provider;

public final class FetchAdvertisementProcessor_Factory implements Factory<FetchAdvertisementProcessor> {
  private final Provider<IFetchDisplayAdUseCase> fetchLsrAdUseCaseProvider;

  /**
   * Yields the ISetArticleAdParametersUseCase that the processor receives as its second
   * constructor argument.
   */
  private final Provider<ISetArticleAdParametersUseCase> setSourceNameUseCaseProvider;

  public FetchAdvertisementProcessor_Factory(
      Provider<IFetchDisplayAdUseCase> fetchLsrAdUseCaseProvider,
      Provider<ISetArticleAdParametersUseCase> setSourceNameUseCaseProvider) {
    this.fetchLsrAdUseCaseProvider = fetchLsrAdUseCaseProvider;
    this.setSourceNameUseCaseProvider = setSourceNameUseCaseProvider;
  }

  @Override
  public FetchAdvertisementProcessor get() {
    return newInstance(fetchLsrAdUseCaseProvider.get(), setSourceNameUseCaseProvider.get());
  }

  public static FetchAdvertisementProcessor_Factory create(
      Provider<IFetchDisplayAdUseCase> fetchLsrAdUseCaseProvider,
      Provider<ISetArticleAdParametersUseCase> setSourceNameUseCaseProvider) {
    return new FetchAdvertisementProcessor_Factory(fetchLsrAdUseCaseProvider, setSourceNameUseCaseProvider);
  }

  /**
   * Builds a processor from instances that are already resolved, without any provider, so callers
   * can supply the use cases directly. The arguments pass through in the same order that get()
   * uses.
   */
  public static FetchAdvertisementProcessor newInstance(
      IFetchDisplayAdUseCase fetchLsrAdUseCase,
      ISetArticleAdParametersUseCase setSourceNameUseCase) {
    return new FetchAdvertisementProcessor(fetchLsrAdUseCase, setSourceNameUseCase);
  }
}
