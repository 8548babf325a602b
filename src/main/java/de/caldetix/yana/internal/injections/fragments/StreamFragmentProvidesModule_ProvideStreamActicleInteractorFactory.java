/*
 * Builds a StreamArticlesInteractor from ten collaborators and forwards them to
 * StreamFragmentProvidesModule. The collaborators are the API gateway, content language,
 * schedulers, blacklisted sources, stream parameters, the fetch status reader and setter, network
 * status, and the football widget and collection article use cases. The constructor and create()
 * only store Providers, and nothing is resolved until get(). get() then resolves every Provider
 * and calls the static helper, which can also be used directly with ready instances. The module's
 * return value is null-checked before it is handed out.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.models.tags.ExploreStoryModel;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;
import de.caldetix.yana.internal.stream.IGetArticlesFromCollectionUseCase;
import de.caldetix.yana.internal.stream.IGetFootballWidgetArticlesUseCase;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.streamview.IFetchStatusSetter;
import de.caldetix.yana.streamview.StreamArticlesInteractor;

import javax.inject.Provider;

/**
 * This binds the concrete StreamArticlesInteractor class, not an interface, so injection sites
 * must ask for that class.
 */
public final class StreamFragmentProvidesModule_ProvideStreamActicleInteractorFactory implements Factory<StreamArticlesInteractor> {
  private final StreamFragmentProvidesModule module;

  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<IContentLanguageProvider> languageProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider;

  /**
   * Despite the provider-style name, this yields an ExploreStoryModel value that is passed
   * straight through as the stream parameters.
   */
  private final Provider<ExploreStoryModel> streamParamsProvider;

  /**
   * The status reader and the status setter come from separate Providers. Whether they resolve to
   * the same underlying object is decided by the bindings that feed them, not here.
   */
  private final Provider<IFetchStatusInteractor> fetchStatusInteractorProvider;

  private final Provider<IFetchStatusSetter> fetchStatusSetterProvider;

  private final Provider<INetworkStatusProvider> networkProvider;

  private final Provider<IGetFootballWidgetArticlesUseCase> getFootballWidgetArticlesUseCaseProvider;

  private final Provider<IGetArticlesFromCollectionUseCase> getArticlesFromCollectionUseCaseProvider;

  /**
   * Stores the eleven references without null checks, so a null Provider only fails when get()
   * dereferences it.
   */
  public StreamFragmentProvidesModule_ProvideStreamActicleInteractorFactory(
      StreamFragmentProvidesModule module, Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<ExploreStoryModel> streamParamsProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IFetchStatusSetter> fetchStatusSetterProvider,
      Provider<INetworkStatusProvider> networkProvider,
      Provider<IGetFootballWidgetArticlesUseCase> getFootballWidgetArticlesUseCaseProvider,
      Provider<IGetArticlesFromCollectionUseCase> getArticlesFromCollectionUseCaseProvider) {
    this.module = module;
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.languageProvider = languageProvider;
    this.schedulerProvider = schedulerProvider;
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.streamParamsProvider = streamParamsProvider;
    this.fetchStatusInteractorProvider = fetchStatusInteractorProvider;
    this.fetchStatusSetterProvider = fetchStatusSetterProvider;
    this.networkProvider = networkProvider;
    this.getFootballWidgetArticlesUseCaseProvider = getFootballWidgetArticlesUseCaseProvider;
    this.getArticlesFromCollectionUseCaseProvider = getArticlesFromCollectionUseCaseProvider;
  }

  @Override
  public StreamArticlesInteractor get() {
    // All ten Providers are queried in argument order, so each call makes ten fresh lookups per
    // interactor built. If any lookup throws, no interactor is created.
    return provideStreamActicleInteractor(module, yanaApiGatewayProvider.get(), languageProvider.get(), schedulerProvider.get(), blacklistedSourcesDataModelProvider.get(), streamParamsProvider.get(), fetchStatusInteractorProvider.get(), fetchStatusSetterProvider.get(), networkProvider.get(), getFootballWidgetArticlesUseCaseProvider.get(), getArticlesFromCollectionUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring this factory. It forwards to the constructor with the same
   * argument order.
   */
  public static StreamFragmentProvidesModule_ProvideStreamActicleInteractorFactory create(
      StreamFragmentProvidesModule module, Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IBlacklistedSourcesDataModel> blacklistedSourcesDataModelProvider,
      Provider<ExploreStoryModel> streamParamsProvider,
      Provider<IFetchStatusInteractor> fetchStatusInteractorProvider,
      Provider<IFetchStatusSetter> fetchStatusSetterProvider,
      Provider<INetworkStatusProvider> networkProvider,
      Provider<IGetFootballWidgetArticlesUseCase> getFootballWidgetArticlesUseCaseProvider,
      Provider<IGetArticlesFromCollectionUseCase> getArticlesFromCollectionUseCaseProvider) {
    return new StreamFragmentProvidesModule_ProvideStreamActicleInteractorFactory(module, yanaApiGatewayProvider, languageProvider, schedulerProvider, blacklistedSourcesDataModelProvider, streamParamsProvider, fetchStatusInteractorProvider, fetchStatusSetterProvider, networkProvider, getFootballWidgetArticlesUseCaseProvider, getArticlesFromCollectionUseCaseProvider);
  }

  /**
   * Lets callers whose dependencies are already resolved build the interactor without Providers.
   * The ExploreStoryModel arrives under the name streamParamsProvider but is a plain value.
   */
  public static StreamArticlesInteractor provideStreamActicleInteractor(
      StreamFragmentProvidesModule instance, IYanaApiGateway yanaApiGateway,
      IContentLanguageProvider languageProvider, ISchedulerProvider schedulerProvider,
      IBlacklistedSourcesDataModel blacklistedSourcesDataModel, ExploreStoryModel streamParamsProvider,
      IFetchStatusInteractor fetchStatusInteractor, IFetchStatusSetter fetchStatusSetter,
      INetworkStatusProvider networkProvider,
      IGetFootballWidgetArticlesUseCase getFootballWidgetArticlesUseCase,
      IGetArticlesFromCollectionUseCase getArticlesFromCollectionUseCase) {
    // The ten values are forwarded by position to the module method. If the module returns null, a
    // NullPointerException with the fixed message is thrown.
    return Preconditions.checkNotNull(instance.provideStreamActicleInteractor(yanaApiGateway, languageProvider, schedulerProvider, blacklistedSourcesDataModel, streamParamsProvider, fetchStatusInteractor, fetchStatusSetter, networkProvider, getFootballWidgetArticlesUseCase, getArticlesFromCollectionUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
