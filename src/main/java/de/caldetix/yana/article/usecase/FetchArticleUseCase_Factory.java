/*
 * Builds FetchArticleUseCase instances for Dagger from an API gateway provider and a content
 * language provider. get() resolves both and calls newInstance(), which invokes the constructor
 * with the gateway first and the language provider second. create() only stores the two providers
 * in a new factory.
 */
package de.caldetix.yana.article.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class FetchArticleUseCase_Factory implements Factory<FetchArticleUseCase> {
  private final Provider<IYanaApiGateway> yanaApiGatewayProvider;

  private final Provider<IContentLanguageProvider> languageProvider;

  public FetchArticleUseCase_Factory(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider) {
    this.yanaApiGatewayProvider = yanaApiGatewayProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public FetchArticleUseCase get() {
    // Both providers are queried on each call, so every use case receives freshly resolved
    // dependencies.
    return newInstance(yanaApiGatewayProvider.get(), languageProvider.get());
  }

  public static FetchArticleUseCase_Factory create(
      Provider<IYanaApiGateway> yanaApiGatewayProvider,
      Provider<IContentLanguageProvider> languageProvider) {
    return new FetchArticleUseCase_Factory(yanaApiGatewayProvider, languageProvider);
  }

  public static FetchArticleUseCase newInstance(
      IYanaApiGateway gateway, IContentLanguageProvider provider) {
    return new FetchArticleUseCase(gateway, provider);
  }
}
