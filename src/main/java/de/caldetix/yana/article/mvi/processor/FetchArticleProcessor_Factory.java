/*
 * Supplies FetchArticleProcessor instances to Dagger by holding one Provider for each of the
 * processor's nine constructor dependencies. create() wires the providers into a new factory.
 * get() pulls one value from every provider and hands them to newInstance, which calls the
 * constructor directly. newInstance can also be used on its own when the dependencies are already
 * at hand. The providers are assigned once in the constructor and are the factory's only state.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase;
import de.caldetix.yana.article.provider.ISpannablePreviewTextProvider;
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class FetchArticleProcessor_Factory implements Factory<FetchArticleProcessor> {
  /**
   * No provider is queried while the factory is built; each one is read only when get() runs, so
   * creating the factory creates none of the dependencies.
   */
  private final Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider;

  private final Provider<ITimeDifferenceProvider> timeDifferenceProvider;

  private final Provider<ISpannablePreviewTextProvider> spannablePreviewTextProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider;

  private final Provider<IGetVideoAdScheduleUseCase> videoAdScheduleUseCaseProvider;

  private final Provider<ILabelProvider> labelProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IArticleDataModel> dataModelProvider;

  /**
   * Providers are stored as given with no null check, so a null provider shows up only as a
   * NullPointerException on the first get().
   */
  public FetchArticleProcessor_Factory(
      Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider,
      Provider<ITimeDifferenceProvider> timeDifferenceProvider,
      Provider<ISpannablePreviewTextProvider> spannablePreviewTextProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<IGetVideoAdScheduleUseCase> videoAdScheduleUseCaseProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IArticleDataModel> dataModelProvider) {
    this.fetchArticleUseCaseProvider = fetchArticleUseCaseProvider;
    this.timeDifferenceProvider = timeDifferenceProvider;
    this.spannablePreviewTextProvider = spannablePreviewTextProvider;
    this.resourceProvider = resourceProvider;
    this.getRilArticleIdsUseCaseProvider = getRilArticleIdsUseCaseProvider;
    this.videoAdScheduleUseCaseProvider = videoAdScheduleUseCaseProvider;
    this.labelProvider = labelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataModelProvider = dataModelProvider;
  }

  /**
   * All nine dependencies are fetched afresh in the constructor's parameter order on every call,
   * and a new processor is returned each time. Sharing of those dependencies between processors
   * depends only on each provider's scope.
   */
  @Override
  public FetchArticleProcessor get() {
    return newInstance(fetchArticleUseCaseProvider.get(), timeDifferenceProvider.get(), spannablePreviewTextProvider.get(), resourceProvider.get(), getRilArticleIdsUseCaseProvider.get(), videoAdScheduleUseCaseProvider.get(), labelProvider.get(), remoteConfigProvider.get(), dataModelProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, this returns a new factory on every call
   * rather than a shared instance.
   */
  public static FetchArticleProcessor_Factory create(
      Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider,
      Provider<ITimeDifferenceProvider> timeDifferenceProvider,
      Provider<ISpannablePreviewTextProvider> spannablePreviewTextProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<IGetVideoAdScheduleUseCase> videoAdScheduleUseCaseProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IArticleDataModel> dataModelProvider) {
    return new FetchArticleProcessor_Factory(fetchArticleUseCaseProvider, timeDifferenceProvider, spannablePreviewTextProvider, resourceProvider, getRilArticleIdsUseCaseProvider, videoAdScheduleUseCaseProvider, labelProvider, remoteConfigProvider, dataModelProvider);
  }

  /**
   * The parameters named getRilArticleIdsUseCase and getVideoAdScheduleUseCase carry the values
   * held in getRilArticleIdsUseCaseProvider and videoAdScheduleUseCaseProvider, and they are
   * forwarded to the constructor in the order received.
   */
  public static FetchArticleProcessor newInstance(IFetchArticleUseCase fetchArticleUseCase,
      ITimeDifferenceProvider timeDifferenceProvider,
      ISpannablePreviewTextProvider spannablePreviewTextProvider,
      IResourceProvider resourceProvider,
      IGetReadItLaterArticlesIdsUseCase getRilArticleIdsUseCase,
      IGetVideoAdScheduleUseCase getVideoAdScheduleUseCase, ILabelProvider labelProvider,
      IRemoteConfigService remoteConfigService, IArticleDataModel dataModel) {
    return new FetchArticleProcessor(fetchArticleUseCase, timeDifferenceProvider, spannablePreviewTextProvider, resourceProvider, getRilArticleIdsUseCase, getVideoAdScheduleUseCase, labelProvider, remoteConfigService, dataModel);
  }
}
