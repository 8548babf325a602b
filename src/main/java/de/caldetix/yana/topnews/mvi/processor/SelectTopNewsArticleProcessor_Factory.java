/*
 * Builds SelectTopNewsArticleProcessor instances for dependency injection by holding eight
 * providers and resolving them only when get() runs. get() pulls one value from every provider and
 * hands them to newInstance, which calls the processor constructor with the arguments in a fixed
 * order. create is a static shortcut for the factory constructor. newInstance can also be called
 * directly with ready objects when no providers are involved. Apart from the stored providers,
 * nothing is kept between calls, so each get() yields a fresh processor.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase;
import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;
import de.caldetix.yana.helpers.ISetArticleFromPushUseCase;
import de.caldetix.yana.internal.providers.interfaces.ILabelProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class SelectTopNewsArticleProcessor_Factory implements Factory<SelectTopNewsArticleProcessor> {
  /**
   * Providers are stored rather than their values, so nothing is resolved while the object graph
   * is being wired; resolution is deferred to get().
   */
  private final Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider;

  private final Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider;

  /**
   * Despite its name this field is a Provider of ILabelProvider; its get() returns the
   * ILabelProvider that is passed on to the processor.
   */
  private final Provider<ILabelProvider> labelProvider;

  private final Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider;

  private final Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider;

  private final Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public SelectTopNewsArticleProcessor_Factory(
      Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    // Each provider is kept as given and a null one is not rejected here; it would only fail with
    // a NullPointerException when get() calls it.
    this.fetchArticleUseCaseProvider = fetchArticleUseCaseProvider;
    this.getRilArticleIdsUseCaseProvider = getRilArticleIdsUseCaseProvider;
    this.labelProvider = labelProvider;
    this.sharedArticleUrlBaseProvider = sharedArticleUrlBaseProvider;
    this.topNewsArticlesServiceProvider = topNewsArticlesServiceProvider;
    this.setArticleFromPushUseCaseProvider = setArticleFromPushUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public SelectTopNewsArticleProcessor get() {
    // Every call creates a new processor because newInstance always uses new. Whether the eight
    // dependencies are shared between processors depends on how each provider is bound, not on
    // this class.
    return newInstance(fetchArticleUseCaseProvider.get(), getRilArticleIdsUseCaseProvider.get(), labelProvider.get(), sharedArticleUrlBaseProvider.get(), topNewsArticlesServiceProvider.get(), setArticleFromPushUseCaseProvider.get(), schedulersProvider.get(), remoteConfigServiceProvider.get());
  }

  public static SelectTopNewsArticleProcessor_Factory create(
      Provider<IFetchArticleUseCase> fetchArticleUseCaseProvider,
      Provider<IGetReadItLaterArticlesIdsUseCase> getRilArticleIdsUseCaseProvider,
      Provider<ILabelProvider> labelProvider,
      Provider<SharedArticleUrlBase> sharedArticleUrlBaseProvider,
      Provider<ITopNewsArticlesService> topNewsArticlesServiceProvider,
      Provider<ISetArticleFromPushUseCase> setArticleFromPushUseCaseProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new SelectTopNewsArticleProcessor_Factory(fetchArticleUseCaseProvider, getRilArticleIdsUseCaseProvider, labelProvider, sharedArticleUrlBaseProvider, topNewsArticlesServiceProvider, setArticleFromPushUseCaseProvider, schedulersProvider, remoteConfigServiceProvider);
  }

  /**
   * The parameter order here must match the processor constructor, and each argument is forwarded
   * without checks.
   */
  public static SelectTopNewsArticleProcessor newInstance(
      IFetchArticleUseCase fetchArticleUseCase,
      IGetReadItLaterArticlesIdsUseCase getRilArticleIdsUseCase, ILabelProvider labelProvider,
      SharedArticleUrlBase sharedArticleUrlBase,
      ITopNewsArticlesService topNewsArticlesService,
      ISetArticleFromPushUseCase setArticleFromPushUseCase, ISchedulers schedulers,
      IRemoteConfigService remoteConfigService) {
    return new SelectTopNewsArticleProcessor(fetchArticleUseCase, getRilArticleIdsUseCase, labelProvider, sharedArticleUrlBase, topNewsArticlesService, setArticleFromPushUseCase, schedulers, remoteConfigService);
  }
}
