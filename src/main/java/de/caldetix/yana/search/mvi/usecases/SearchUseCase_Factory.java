/*
 * Builds SearchUseCase instances for Dagger from an API gateway and a content language provider.
 * Both are obtained from providers stored when the factory is created.
 */
package de.caldetix.yana.search.mvi.usecases;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  /**
   * A Dagger Provider of an IContentLanguageProvider: get() on it returns the language provider
   * object itself, not a language value.
   */
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  public SearchUseCase_Factory(
      final Provider<IYanaApiGateway> yanaApiGatewayProvider,
      final Provider<IContentLanguageProvider> contentLanguageProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.contentLanguageProvider = contentLanguageProvider;
  }

  @Override
  public SearchUseCase get() {
    // The gateway is resolved before the language provider, matching the constructor's parameter
    // order. Every call results in a new use case.
    return newInstance(yanaApiGatewayProvider.get(), contentLanguageProvider.get());
  }

  public static SearchUseCase_Factory create(
      final Provider<IYanaApiGateway> yanaApiGatewayProvider,
      final Provider<IContentLanguageProvider> contentLanguageProvider) {
    return new SearchUseCase_Factory(yanaApiGatewayProvider, contentLanguageProvider);
  }

  public static SearchUseCase newInstance(
      final IYanaApiGateway yanaApiGateway, final IContentLanguageProvider contentLanguageProvider) {
    return new SearchUseCase(yanaApiGateway, contentLanguageProvider);
  }
}
