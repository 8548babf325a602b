/*
 * Supplies GetLocalNewsRegionsUseCase instances to a Dagger graph by combining three dependencies:
 * an IYanaApiGateway, an IContentLanguageProvider and an IRemoteConfigService. create stores their
 * providers, get resolves all three each time it is called, and newInstance passes them straight
 * to the use case's constructor.
 */
package de.caldetix.yana.profile.local.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class GetLocalNewsRegionsUseCase_Factory implements Factory<GetLocalNewsRegionsUseCase> {
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  /**
   * Unlike the other two fields, this one is not suffixed with Provider after the provided type,
   * yet it is still a javax.inject.Provider wrapping an IContentLanguageProvider.
   */
  private final Provider<IContentLanguageProvider> languageProvider;

  private final Provider<IRemoteConfigService> configProvider;

  public GetLocalNewsRegionsUseCase_Factory(Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IRemoteConfigService> configProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.languageProvider = languageProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetLocalNewsRegionsUseCase get() {
    // Resolves gateway, language and config in that order and returns a new use case every time.
    return newInstance(yanaApiGatewayProvider.get(), languageProvider.get(), configProvider.get());
  }

  public static GetLocalNewsRegionsUseCase_Factory create(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IRemoteConfigService> configProvider) {
    return new GetLocalNewsRegionsUseCase_Factory(yanaApiGatewayProvider, languageProvider, configProvider);
  }

  public static GetLocalNewsRegionsUseCase newInstance(IYanaApiGateway yanaApiGateway,
      IContentLanguageProvider languageProvider, IRemoteConfigService configService) {
    return new GetLocalNewsRegionsUseCase(yanaApiGateway, languageProvider, configService);
  }
}
