/*
 * Builds UpdudleUpdater instances, whose update stream merges network reconnects, a 15-minute
 * timer and non-empty content language values. The factory stores the network status, preference
 * and scheduler providers and resolves them only inside get().
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

/**
 * A factory to instantiate {@link UpdudleUpdater}
 */
public final class UpdudleUpdater_Factory implements Factory<UpdudleUpdater> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public UpdudleUpdater_Factory(Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdudleUpdater get() {
    // Arguments follow the UpdudleUpdater constructor: network status, preferences, schedulers.
    // The scheduler provider's computation scheduler drives the 15-minute interval, so each
    // updater made here runs its own timer per subscription.
    return new UpdudleUpdater(networkStatusProvider.get(), preferenceProvider.get(), schedulerProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static UpdudleUpdater_Factory create(Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new UpdudleUpdater_Factory(networkStatusProvider, preferenceProvider, schedulerProvider);
  }
}
