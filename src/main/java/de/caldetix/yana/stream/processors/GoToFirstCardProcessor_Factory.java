/*
 * Supplies GoToFirstCardProcessor instances, each built from a category id string resolved from an
 * injected provider.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoToFirstCardProcessor_Factory implements Factory<GoToFirstCardProcessor> {
  private final Provider<String> categoryIdProvider;

  public GoToFirstCardProcessor_Factory(Provider<String> categoryIdProvider) {
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public GoToFirstCardProcessor get() {
    // The provider is read again on every call. A provider returning different strings yields
    // processors bound to different category ids.
    return newInstance(categoryIdProvider.get());
  }

  public static GoToFirstCardProcessor_Factory create(Provider<String> categoryIdProvider) {
    return new GoToFirstCardProcessor_Factory(categoryIdProvider);
  }

  public static GoToFirstCardProcessor newInstance(String categoryId) {
    return new GoToFirstCardProcessor(categoryId);
  }
}
