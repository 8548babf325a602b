/*
 * Supplies AutoOnboardingInteractor instances. Each get() asks the three held providers for the
 * network status, preference and scheduler dependencies and passes them, in that order, to the
 * constructor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class AutoOnboardingInteractor_Factory implements Factory<AutoOnboardingInteractor> {
  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public AutoOnboardingInteractor_Factory(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AutoOnboardingInteractor get() {
    // A new interactor is constructed on every call, and this factory caches nothing between
    // calls.
    return new AutoOnboardingInteractor(
        networkStatusProvider.get(), preferenceProvider.get(), schedulerProvider.get());
  }

  /**
   * This only stores the three providers, and none of them is queried until get() runs.
   */
  public static AutoOnboardingInteractor_Factory create(
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new AutoOnboardingInteractor_Factory(
        networkStatusProvider, preferenceProvider, schedulerProvider);
  }
}
