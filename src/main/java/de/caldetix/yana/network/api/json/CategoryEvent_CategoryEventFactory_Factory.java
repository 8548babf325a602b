/*
 * Dagger Factory for CategoryEvent.CategoryEventFactory. It hands the JSON provider over
 * unresolved, and each get call returns a new factory.
 */
package de.caldetix.yana.network.api.json;

import dagger.internal.Factory;

import de.caldetix.yana.network.api.IJsonProvider;

import javax.inject.Provider;

public final class CategoryEvent_CategoryEventFactory_Factory implements Factory<CategoryEvent.CategoryEventFactory> {
  private final Provider<IJsonProvider> jsonProvider;

  public CategoryEvent_CategoryEventFactory_Factory(Provider<IJsonProvider> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CategoryEvent.CategoryEventFactory get() {
    // Passes the Provider itself, since CategoryEventFactory resolves it on each create call.
    return newInstance(jsonProvider);
  }

  public static CategoryEvent_CategoryEventFactory_Factory create(Provider<IJsonProvider> jsonProvider) {
    return new CategoryEvent_CategoryEventFactory_Factory(jsonProvider);
  }

  public static CategoryEvent.CategoryEventFactory newInstance(Provider<IJsonProvider> jsonProvider) {
    return new CategoryEvent.CategoryEventFactory(jsonProvider);
  }
}
