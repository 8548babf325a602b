/*
 * Supplies SpannablePreviewTextProvider objects to the Dagger graph from a resource provider and
 * an HTML provider. Each get() resolves both providers and hands them to newInstance, so every
 * call builds a new object; create does the same as the constructor.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpannablePreviewTextProvider_Factory implements Factory<SpannablePreviewTextProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IHtmlProvider> htmlProvider;

  public SpannablePreviewTextProvider_Factory(Provider<IResourceProvider> resourceProvider,
      Provider<IHtmlProvider> htmlProvider) {
    this.resourceProvider = resourceProvider;
    this.htmlProvider = htmlProvider;
  }

  @Override
  public SpannablePreviewTextProvider get() {
    return newInstance(resourceProvider.get(), htmlProvider.get());
  }

  public static SpannablePreviewTextProvider_Factory create(
      Provider<IResourceProvider> resourceProvider, Provider<IHtmlProvider> htmlProvider) {
    return new SpannablePreviewTextProvider_Factory(resourceProvider, htmlProvider);
  }

  /**
   * Callers that already hold resolved dependencies can build the object here without Provider
   * wrappers.
   */
  public static SpannablePreviewTextProvider newInstance(IResourceProvider resourceProvider,
      IHtmlProvider htmlProvider) {
    return new SpannablePreviewTextProvider(resourceProvider, htmlProvider);
  }
}
