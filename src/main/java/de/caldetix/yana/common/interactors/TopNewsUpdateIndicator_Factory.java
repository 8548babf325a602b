/*
 * Dagger Factory for TopNewsUpdateIndicator that holds a Provider for each constructor dependency
 * and resolves both each time an instance is requested.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IApplicationLifecycleProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class TopNewsUpdateIndicator_Factory implements Factory<TopNewsUpdateIndicator> {
  private final Provider<IApplicationLifecycleProvider> lifecycleProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public TopNewsUpdateIndicator_Factory(
      Provider<IApplicationLifecycleProvider> lifecycleProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TopNewsUpdateIndicator get() {
    // Calls get on both providers on every call, so each call builds a new TopNewsUpdateIndicator;
    // whether the dependencies are shared depends on how those providers are scoped.
    return newInstance(lifecycleProvider.get(), preferenceProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them yet.
   */
  public static TopNewsUpdateIndicator_Factory create(
      Provider<IApplicationLifecycleProvider> lifecycleProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new TopNewsUpdateIndicator_Factory(lifecycleProvider, preferenceProvider);
  }

  /**
   * Builds the indicator directly from resolved dependencies, skipping the providers.
   */
  public static TopNewsUpdateIndicator newInstance(
      IApplicationLifecycleProvider lifecycleProvider, IPreferenceProvider preferenceProvider) {
    return new TopNewsUpdateIndicator(lifecycleProvider, preferenceProvider);
  }
}
