/*
 * Builds TeaserFactory objects for Dagger's Factory contract: the two providers are kept from
 * construction, and each get() call asks both for a value and passes them to a new TeaserFactory.
 */
package de.caldetix.yana.internal.interactors.homeInteractors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class TeaserFactory_Factory implements Factory<TeaserFactory> {
  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IResourceProvider> resourceProvider;

  public TeaserFactory_Factory(
      Provider<ITimeProvider> timeProvider, Provider<IResourceProvider> resourceProvider) {
    this.timeProvider = timeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TeaserFactory get() {
    // Both providers are queried on every call, so each returned TeaserFactory gets whatever
    // values they supply at that moment.
    return new TeaserFactory(timeProvider.get(), resourceProvider.get());
  }

  public static TeaserFactory_Factory create(
      Provider<ITimeProvider> timeProvider, Provider<IResourceProvider> resourceProvider) {
    return new TeaserFactory_Factory(timeProvider, resourceProvider);
  }
}
