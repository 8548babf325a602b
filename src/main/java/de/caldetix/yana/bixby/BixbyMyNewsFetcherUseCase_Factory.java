/*
 * Assembles BixbyMyNewsFetcherUseCase from six collaborators: the my-news article service, the
 * article data model, a time provider, a preference provider, the remote config service and the
 * Bixby configuration. The constructor and create() keep only the providers. get() resolves all
 * six and passes them, in constructor order, to newInstance, which builds the use case. Because
 * resolution happens in get(), each call can receive fresh collaborators unless the providers are
 * scoped.
 */
package de.caldetix.yana.bixby;

import dagger.internal.Factory;

import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BixbyMyNewsFetcherUseCase_Factory implements Factory<BixbyMyNewsFetcherUseCase> {
  private final Provider<IMyNewsArticleService> articleFetcherProvider;

  private final Provider<IArticleDataModel> articleDataModelProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  /**
   * Typed against the IBixbyConfiguration interface, so any binding of that interface can be
   * supplied here.
   */
  private final Provider<IBixbyConfiguration> bixbyConfigurationProvider;

  public BixbyMyNewsFetcherUseCase_Factory(
      Provider<IMyNewsArticleService> articleFetcherProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITimeProvider> timeProvider, Provider<IPreferenceProvider> preferencesProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IBixbyConfiguration> bixbyConfigurationProvider) {
    this.articleFetcherProvider = articleFetcherProvider;
    this.articleDataModelProvider = articleDataModelProvider;
    this.timeProvider = timeProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.bixbyConfigurationProvider = bixbyConfigurationProvider;
  }

  @Override
  public BixbyMyNewsFetcherUseCase get() {
    // Providers are called left to right in argument order, so if one throws, the later ones are
    // never resolved and no use case is created.
    return newInstance(articleFetcherProvider.get(), articleDataModelProvider.get(), timeProvider.get(), preferencesProvider.get(), remoteConfigProvider.get(), bixbyConfigurationProvider.get());
  }

  public static BixbyMyNewsFetcherUseCase_Factory create(
      Provider<IMyNewsArticleService> articleFetcherProvider,
      Provider<IArticleDataModel> articleDataModelProvider,
      Provider<ITimeProvider> timeProvider, Provider<IPreferenceProvider> preferencesProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IBixbyConfiguration> bixbyConfigurationProvider) {
    return new BixbyMyNewsFetcherUseCase_Factory(articleFetcherProvider, articleDataModelProvider, timeProvider, preferencesProvider, remoteConfigProvider, bixbyConfigurationProvider);
  }

  /**
   * Takes ready-made instances whose parameter names still carry the Provider suffix; no provider
   * lookup happens here.
   */
  public static BixbyMyNewsFetcherUseCase newInstance(IMyNewsArticleService articleFetcherProvider,
      IArticleDataModel articleDataModelProvider, ITimeProvider timeProvider,
      IPreferenceProvider preferencesProvider, IRemoteConfigService remoteConfigProvider,
      IBixbyConfiguration bixbyConfigurationProvider) {
    return new BixbyMyNewsFetcherUseCase(articleFetcherProvider, articleDataModelProvider, timeProvider, preferencesProvider, remoteConfigProvider, bixbyConfigurationProvider);
  }
}
