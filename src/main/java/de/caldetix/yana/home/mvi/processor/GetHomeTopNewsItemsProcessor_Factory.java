/*
 * Builds GetHomeTopNewsItemsProcessor objects for Dagger. It keeps one Provider for each of the
 * processor's four constructor dependencies and resolves all four only when get() is called. get()
 * goes through the static newInstance, so provider-based and direct construction reach the
 * constructor by the same call. Each get() call makes a new processor. Whether its dependencies
 * are shared with earlier processors depends on the providers passed in, not on this class.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;
import de.caldetix.yana.internal.articles.IGetTopNewsArticlesUseCase;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class GetHomeTopNewsItemsProcessor_Factory implements Factory<GetHomeTopNewsItemsProcessor> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so a factory
   * always draws from the same four sources.
   */
  private final Provider<IGetTopNewsArticlesUseCase> getTopNewsArticlesUseCaseProvider;

  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  private final Provider<ILabelProvider> labelProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public GetHomeTopNewsItemsProcessor_Factory(
      Provider<IGetTopNewsArticlesUseCase> getTopNewsArticlesUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.getTopNewsArticlesUseCaseProvider = getTopNewsArticlesUseCaseProvider;
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.labelProvider = labelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetHomeTopNewsItemsProcessor get() {
    // The providers are read in the order top-news use case, home config use case, label provider,
    // schedulers. That order must match newInstance's parameter list; a null provider fails here
    // rather than at construction.
    return newInstance(getTopNewsArticlesUseCaseProvider.get(), getHomeConfigUseCaseProvider.get(), labelProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory without resolving any of
   * them yet.
   */
  public static GetHomeTopNewsItemsProcessor_Factory create(
      Provider<IGetTopNewsArticlesUseCase> getTopNewsArticlesUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new GetHomeTopNewsItemsProcessor_Factory(getTopNewsArticlesUseCaseProvider, getHomeConfigUseCaseProvider, labelProvider, schedulersProvider);
  }

  public static GetHomeTopNewsItemsProcessor newInstance(
      IGetTopNewsArticlesUseCase getTopNewsArticlesUseCase, IGetHomeConfigUseCase getHomeConfigUseCase,
      ILabelProvider labelProvider, ISchedulers schedulers) {
    return new GetHomeTopNewsItemsProcessor(getTopNewsArticlesUseCase, getHomeConfigUseCase, labelProvider, schedulers);
  }
}
