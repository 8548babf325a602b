/*
 * Dagger factory that builds a SettingsDataFactory from a provider of IResourceProvider. get()
 * resolves the provider on each call and passes the result to newInstance, so each call creates a
 * new factory. create and newInstance are the static entry points.
 */
package de.caldetix.yana.internal.ui.settings;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;

import javax.inject.Provider;

public final class SettingsDataFactory_Factory implements Factory<SettingsDataFactory> {
  private final Provider<IResourceProvider> resourceProvider;

  public SettingsDataFactory_Factory(Provider<IResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SettingsDataFactory get() {
    return newInstance(resourceProvider.get());
  }

  public static SettingsDataFactory_Factory create(
      Provider<IResourceProvider> resourceProvider) {
    return new SettingsDataFactory_Factory(resourceProvider);
  }

  public static SettingsDataFactory newInstance(IResourceProvider resourceProvider) {
    return new SettingsDataFactory(resourceProvider);
  }
}
