/*
 * A Dagger factory that builds a new LocalNewsDataModel on each get call. It takes the gateway and
 * the content-language dependency from their providers at that moment, not when the factory is
 * built.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class LocalNewsDataModel_Factory
    implements Factory<LocalNewsDataModel> {
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  public LocalNewsDataModel_Factory(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.contentLanguageProvider = contentLanguageProvider;
  }

  @Override
  public LocalNewsDataModel get() {
    // Both providers are queried on every call, so whether the dependencies are shared between
    // models depends on the bindings behind them.
    return new LocalNewsDataModel(yanaApiGatewayProvider.get(), contentLanguageProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static LocalNewsDataModel_Factory create(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    return new LocalNewsDataModel_Factory(yanaApiGatewayProvider, contentLanguageProvider);
  }
}
