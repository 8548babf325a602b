/*
 * Creates SearchUseCase instances that pair an API gateway with a content-language provider, both
 * fetched from stored providers only when get() runs.
 */
package de.caldetix.yana.internal.search.mvi.usecases;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  /**
   * A Provider of IContentLanguageProvider; calling get() on it yields the language-provider
   * object that is handed to the use case.
   */
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  public SearchUseCase_Factory(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.contentLanguageProvider = contentLanguageProvider;
  }

  @Override
  public SearchUseCase get() {
    // Each call builds a new use case, passing the gateway first and the language provider second,
    // in the constructor's order.
    return new SearchUseCase(yanaApiGatewayProvider.get(), contentLanguageProvider.get());
  }

  public static SearchUseCase_Factory create(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider) {
    return new SearchUseCase_Factory(yanaApiGatewayProvider, contentLanguageProvider);
  }
}
