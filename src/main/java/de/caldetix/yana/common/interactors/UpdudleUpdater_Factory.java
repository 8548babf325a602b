/*
 * Supplies UpdudleUpdater objects to Dagger. Providers for network status, preferences and
 * schedulers are held. get() resolves them and hands them to newInstance, which calls the
 * UpdudleUpdater constructor in network, preference, scheduler order.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class UpdudleUpdater_Factory implements Factory<UpdudleUpdater> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Only the providers are stored, so nothing is resolved until get() runs.
   */
  public UpdudleUpdater_Factory(Provider<INetworkStatusProvider> networkStatusProvider, Provider<IPreferenceProvider> preferenceProvider, Provider<ISchedulerProvider> schedulerProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdudleUpdater get() {  
    // Each call resolves all three providers again and returns a new updater. Separate updaters
    // therefore share dependencies only if the providers return the same objects.
    return newInstance(networkStatusProvider.get(), preferenceProvider.get(), schedulerProvider.get());
  }

  public static UpdudleUpdater_Factory create(Provider<INetworkStatusProvider> networkStatusProvider, Provider<IPreferenceProvider> preferenceProvider, Provider<ISchedulerProvider> schedulerProvider) {  
    return new UpdudleUpdater_Factory(networkStatusProvider, preferenceProvider, schedulerProvider);
  }

  /**
   * Builds the updater directly from resolved values; the argument order matches the
   * UpdudleUpdater constructor.
   */
  public static UpdudleUpdater newInstance(INetworkStatusProvider iNetworkStatusProvider, IPreferenceProvider iPreferenceProvider, ISchedulerProvider iSchedulerProvider) {
    return new UpdudleUpdater(iNetworkStatusProvider, iPreferenceProvider, iSchedulerProvider);
  }
}
