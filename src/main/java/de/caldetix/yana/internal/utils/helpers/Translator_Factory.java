/*
 * Dagger factory that creates a new Translator on each get() call, reading the resource provider
 * at that moment. create() wraps a provider in a new factory instance.
 */
package de.caldetix.yana.internal.utils.helpers;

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
    return new Translator(resourceProvider.get());
  }

  public static Translator_Factory create(Provider<IResourceProvider> resourceProvider) {
    return new Translator_Factory(resourceProvider);
  }
}
