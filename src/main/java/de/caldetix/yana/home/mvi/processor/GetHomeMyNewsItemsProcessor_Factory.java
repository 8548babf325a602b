/*
 * Creates GetHomeMyNewsItemsProcessor objects from six stored providers: the my news articles use
 * case, the onboarding and well done visibility use cases, the categories translations use case,
 * the home config use case and the schedulers. Construction through create or the public
 * constructor only records the providers; every get() resolves all six and forwards them to
 * newInstance, which calls the processor's constructor. Holding providers rather than instances
 * defers each lookup until a processor is requested, and since nothing is cached here, each get()
 * yields a new processor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase;
import de.caldetix.yana.home.usecase.IIsOnBoardingVisibleUseCase;
import de.caldetix.yana.home.usecase.IIsWellDoneVisibleUseCase;
import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase;

import javax.inject.Provider;

/**
 * Initializes and returns an instance of {@link  GetHomeMyNewsItemsProcessor}
 * with use cases as follows:
 * get my news articles use case provider as {@link  IGetMyNewsArticlesUseCase},
 * is on boarding visible use case provider as {@link  IIsOnBoardingVisibleUseCase},
 * is well done visible use case provider as {@link  IIsWellDoneVisibleUseCase},
 * get categories translations use case provider as {@link  IGetCategoriesTranslationsUseCase},
 * get home config use case provider as {@link IGetHomeConfigUseCase},
 * a schedulers provider as {@link  ISchedulers},
 * check {@link GetHomeMyNewsItemsProcessor} for more details
 */
public final class GetHomeMyNewsItemsProcessor_Factory implements Factory<GetHomeMyNewsItemsProcessor> {
  private final Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider;

  /**
   * Supplies the onboarding visibility use case, passed second to the constructor.
   */
  private final Provider<IIsOnBoardingVisibleUseCase> isOnBoardingVisibleUseCaseProvider;

  /**
   * Supplies the well done visibility use case, passed third to the constructor, right after the
   * onboarding one.
   */
  private final Provider<IIsWellDoneVisibleUseCase> isWellDoneVisibleUseCaseProvider;

  private final Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider;

  private final Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider;

  /**
   * Supplies the schedulers, the last constructor argument.
   */
  private final Provider<ISchedulers> schedulersProvider;

  public GetHomeMyNewsItemsProcessor_Factory(
      Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider,
      Provider<IIsOnBoardingVisibleUseCase> isOnBoardingVisibleUseCaseProvider,
      Provider<IIsWellDoneVisibleUseCase> isWellDoneVisibleUseCaseProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.getMyNewsArticlesUseCaseProvider = getMyNewsArticlesUseCaseProvider;
    this.isOnBoardingVisibleUseCaseProvider = isOnBoardingVisibleUseCaseProvider;
    this.isWellDoneVisibleUseCaseProvider = isWellDoneVisibleUseCaseProvider;
    this.getCategoriesTranslationsUseCaseProvider = getCategoriesTranslationsUseCaseProvider;
    this.getHomeConfigUseCaseProvider = getHomeConfigUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetHomeMyNewsItemsProcessor get() {
    // The six lookups run left to right in constructor order, articles first and schedulers last;
    // an exception from any provider stops before the constructor runs.
    return newInstance(getMyNewsArticlesUseCaseProvider.get(), isOnBoardingVisibleUseCaseProvider.get(), isWellDoneVisibleUseCaseProvider.get(), getCategoriesTranslationsUseCaseProvider.get(), getHomeConfigUseCaseProvider.get(), schedulersProvider.get());
  }

  public static GetHomeMyNewsItemsProcessor_Factory create(
      Provider<IGetMyNewsArticlesUseCase> getMyNewsArticlesUseCaseProvider,
      Provider<IIsOnBoardingVisibleUseCase> isOnBoardingVisibleUseCaseProvider,
      Provider<IIsWellDoneVisibleUseCase> isWellDoneVisibleUseCaseProvider,
      Provider<IGetCategoriesTranslationsUseCase> getCategoriesTranslationsUseCaseProvider,
      Provider<IGetHomeConfigUseCase> getHomeConfigUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Returns a new factory per call; the providers are stored unqueried.
    return new GetHomeMyNewsItemsProcessor_Factory(getMyNewsArticlesUseCaseProvider, isOnBoardingVisibleUseCaseProvider, isWellDoneVisibleUseCaseProvider, getCategoriesTranslationsUseCaseProvider, getHomeConfigUseCaseProvider, schedulersProvider);
  }

  /**
   * Lets callers holding resolved dependencies build the processor directly, using the same
   * argument order as get().
   */
  public static GetHomeMyNewsItemsProcessor newInstance(
      IGetMyNewsArticlesUseCase getMyNewsArticlesUseCase,
      IIsOnBoardingVisibleUseCase isOnBoardingVisibleUseCase,
      IIsWellDoneVisibleUseCase isWellDoneVisibleUseCase,
      IGetCategoriesTranslationsUseCase getCategoriesTranslationsUseCase,
      IGetHomeConfigUseCase getHomeConfigUseCase, ISchedulers schedulers) {
    return new GetHomeMyNewsItemsProcessor(getMyNewsArticlesUseCase, isOnBoardingVisibleUseCase, isWellDoneVisibleUseCase, getCategoriesTranslationsUseCase, getHomeConfigUseCase, schedulers);
  }
}
