/*
 * Dagger factory for ArticlePreviewDecoratorProvider: create() wraps the two dependency providers,
 * and get() resolves both and passes them to newInstance, so every call yields a fresh instance.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePreviewDecoratorProvider_Factory
    implements Factory<ArticlePreviewDecoratorProvider> {
  private final Provider<IHtmlProvider> htmlProvider;

  private final Provider<IResourceProvider> resourceProvider;

  public ArticlePreviewDecoratorProvider_Factory(
      Provider<IHtmlProvider> htmlProvider, Provider<IResourceProvider> resourceProvider) {
    this.htmlProvider = htmlProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ArticlePreviewDecoratorProvider get() {
    // The HTML provider is resolved before the resource provider, matching the constructor's
    // argument order.
    return newInstance(htmlProvider.get(), resourceProvider.get());
  }

  public static ArticlePreviewDecoratorProvider_Factory create(
      Provider<IHtmlProvider> htmlProvider, Provider<IResourceProvider> resourceProvider) {
    return new ArticlePreviewDecoratorProvider_Factory(htmlProvider, resourceProvider);
  }

  /**
   * Static path that builds the object from already-resolved dependencies, bypassing the
   * providers.
   */
  public static ArticlePreviewDecoratorProvider newInstance(
      IHtmlProvider htmlProvider, IResourceProvider resourceProvider) {
    return new ArticlePreviewDecoratorProvider(htmlProvider, resourceProvider);
  }
}
