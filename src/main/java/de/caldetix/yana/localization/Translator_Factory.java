/*
 * Dagger factory that builds a Translator from an IResourceProvider. It resolves the provider and
 * creates a new Translator on each get() call.
 */
package de.caldetix.yana.localization;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class Translator_Factory implements Factory<Translator> {
  private final Provider<IResourceProvider> resourceProvider;

  public Translator_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Translator get() {
    return newInstance(resourceProvider.get());
  }

  public static Translator_Factory create(Provider<IResourceProvider> resourceProvider) {
    return new Translator_Factory(resourceProvider);
  }

  /**
   * Builds a Translator from a resource provider the caller already holds, without going through a
   * provider.
   */
  public static Translator newInstance(IResourceProvider resourceProvider) {
    return new Translator(resourceProvider);
  }
}
