/*
 * Builds a GetTopNewsItemsProcessor from seven collaborators: an article data model, an
 * article-image use case, an IGetReadItLaterArticlesIdsUseCase, label and preference providers,
 * schedulers and the remote config service. Each is held behind a javax.inject.Provider and
 * resolved only inside get(). get() passes them in constructor order to newInstance. Because
 * resolution happens per call, each get() may produce a processor wired to new collaborator
 * instances, depending on how those providers are scoped.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetTopNewsItemsProcessor_Factory implements Factory<GetTopNewsItemsProcessor> {
  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<IGetArticleImageUseCase> getArticleImageUseCaseProvider;

  private final Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider;

  /**
   * Despite the name, this field is a Provider wrapping an ILabelProvider, so calling get() on it
   * yields the label provider itself. preferenceProvider works the same way for
   * IPreferenceProvider.
   */
  private final Provider<ILabelProvider> labelProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public GetTopNewsItemsProcessor_Factory(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IGetArticleImageUseCase> getArticleImageUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ILabelProvider> labelProvider, Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.articleDataModelProvider = articleDataModelProvider;
    this.getArticleImageUseCaseProvider = getArticleImageUseCaseProvider;
    this.getRilArticleIdsUseCaseProvider = getRilArticleIdsUseCaseProvider;
    this.labelProvider = labelProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetTopNewsItemsProcessor get() {
    // All seven providers are read here in the exact order of the constructor. Their types are
    // distinct, so a reorder would fail to compile.
    return newInstance(articleDataModelProvider.get(), getArticleImageUseCaseProvider.get(), getRilArticleIdsUseCaseProvider.get(), labelProvider.get(), preferenceProvider.get(), schedulersProvider.get(), remoteConfigServiceProvider.get());
  }

  public static GetTopNewsItemsProcessor_Factory create(
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<IGetArticleImageUseCase> getArticleImageUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ILabelProvider> labelProvider, Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    // Equivalent to the constructor: it stores the seven providers and resolves none of them.
    return new GetTopNewsItemsProcessor_Factory(articleDataModelProvider, getArticleImageUseCaseProvider, getRilArticleIdsUseCaseProvider, labelProvider, preferenceProvider, schedulersProvider, remoteConfigServiceProvider);
  }

  public static GetTopNewsItemsProcessor newInstance(IArticleDataModel articleDataModel,
      IGetArticleImageUseCase getArticleImageUseCase,
      IGetReadItLaterArticlesIdsUseCase getRilArticleIdsUseCase, ILabelProvider labelProvider,
      IPreferenceProvider preferenceProvider, ISchedulers schedulers,
      IRemoteConfigService remoteConfigService) {
    // No null checks are applied, so whatever each provider returns goes straight to the processor
    // constructor.
    return new GetTopNewsItemsProcessor(articleDataModel, getArticleImageUseCase, getRilArticleIdsUseCase, labelProvider, preferenceProvider, schedulers, remoteConfigService);
  }
}
