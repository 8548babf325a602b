/*
 * Dagger Factory for CategoriesEventFactory. It passes the JSON provider and the time provider
 * through without resolving them, because the factory itself takes Providers.
 */
package de.caldetix.yana.network.api.json;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.network.api.IJsonProvider;

import javax.inject.Provider;

public final class CategoriesEventFactory_Factory implements Factory<CategoriesEventFactory> {
  private final Provider<IJsonProvider> jsonProvider;

  private final Provider<ITimeProvider> timeProvider;

  public CategoriesEventFactory_Factory(Provider<IJsonProvider> jsonProvider, Provider<ITimeProvider> timeProvider) {
    this.jsonProvider = jsonProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public CategoriesEventFactory get() {
    // The providers themselves are passed on, not their values. Each call still returns a new
    // CategoriesEventFactory.
    return newInstance(jsonProvider, timeProvider);
  }

  public static CategoriesEventFactory_Factory create(Provider<IJsonProvider> jsonProvider, Provider<ITimeProvider> timeProvider) {
    return new CategoriesEventFactory_Factory(jsonProvider, timeProvider);
  }

  /**
   * Direct construction path for callers that hold the two Providers.
   */
  public static CategoriesEventFactory newInstance(Provider<IJsonProvider> jsonProvider, Provider<ITimeProvider> timeProvider) {
    return new CategoriesEventFactory(jsonProvider, timeProvider);
  }
}
