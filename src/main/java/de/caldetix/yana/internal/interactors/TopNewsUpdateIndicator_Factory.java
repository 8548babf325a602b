/*
 * Creates TopNewsUpdateIndicator objects from a lifecycle provider and a preference provider, and
 * fetches both only inside get().
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IApplicationLifecycleProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

/**
 * A factory to instantiate {@link TopNewsUpdateIndicator}
 */
public final class TopNewsUpdateIndicator_Factory implements Factory<TopNewsUpdateIndicator> {
  private final Provider<IApplicationLifecycleProvider> lifecycleProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public TopNewsUpdateIndicator_Factory(Provider<IApplicationLifecycleProvider> lifecycleProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TopNewsUpdateIndicator get() {
    // Every call builds a separate indicator. The lifecycle provider is resolved before the
    // preference provider, matching the indicator constructor, which hands each value to
    // Preconditions.get.
    return new TopNewsUpdateIndicator(lifecycleProvider.get(), preferenceProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory holding the same two
   * providers.
   */
  public static TopNewsUpdateIndicator_Factory create(
      Provider<IApplicationLifecycleProvider> lifecycleProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new TopNewsUpdateIndicator_Factory(lifecycleProvider, preferenceProvider);
  }
}
