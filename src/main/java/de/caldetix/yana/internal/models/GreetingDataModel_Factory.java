/*
 * Builds a new GreetingDataModel on each get call from its gateway and content-language providers,
 * both resolved at that call.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class GreetingDataModel_Factory implements Factory<GreetingDataModel> {
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  public GreetingDataModel_Factory(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.contentLanguageProvider = contentLanguageProvider;
  }

  @Override
  public GreetingDataModel get() {
    // Sharing the package lets this factory call GreetingDataModel's package-private constructor.
    return new GreetingDataModel(yanaApiGatewayProvider.get(), contentLanguageProvider.get());
  }

  public static GreetingDataModel_Factory create(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    // Only stores the providers.
    return new GreetingDataModel_Factory(yanaApiGatewayProvider, contentLanguageProvider);
  }
}
