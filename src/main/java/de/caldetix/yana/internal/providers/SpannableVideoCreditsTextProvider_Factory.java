/*
 * Supplies SpannableVideoCreditsTextProvider objects to the Dagger graph from a resource provider
 * and an HTML provider. Each get() resolves both providers and hands them to newInstance, so every
 * call builds a new object; create does the same as the constructor.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpannableVideoCreditsTextProvider_Factory implements Factory<SpannableVideoCreditsTextProvider> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IHtmlProvider> htmlProvider;

  public SpannableVideoCreditsTextProvider_Factory(Provider<IResourceProvider> resourceProvider,
      Provider<IHtmlProvider> htmlProvider) {
    this.resourceProvider = resourceProvider;
    this.htmlProvider = htmlProvider;
  }

  @Override
  public SpannableVideoCreditsTextProvider get() {
    return newInstance(resourceProvider.get(), htmlProvider.get());
  }

  public static SpannableVideoCreditsTextProvider_Factory create(
      Provider<IResourceProvider> resourceProvider, Provider<IHtmlProvider> htmlProvider) {
    return new SpannableVideoCreditsTextProvider_Factory(resourceProvider, htmlProvider);
  }

  /**
   * Takes the same two dependency types, in the same order, as
   * SpannablePreviewTextProvider_Factory.newInstance.
   */
  public static SpannableVideoCreditsTextProvider newInstance(IResourceProvider resourceProvider,
      IHtmlProvider htmlProvider) {
    return new SpannableVideoCreditsTextProvider(resourceProvider, htmlProvider);
  }
}
