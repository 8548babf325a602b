/*
 * Supplies OnboardingEventsInteractor instances to the dependency graph, resolving the preference
 * provider and remote config service on each get(). It passes them to the interactor's
 * package-private constructor, which this factory can reach because it shares the package; create
 * is a static equivalent of its constructor.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class OnboardingEventsInteractor_Factory implements Factory<OnboardingEventsInteractor> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public OnboardingEventsInteractor_Factory(Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OnboardingEventsInteractor get() {
    // A new interactor per call; each one combines the three sources again when subscribed.
    return new OnboardingEventsInteractor(preferenceProvider.get(), remoteConfigProvider.get());
  }

  public static OnboardingEventsInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new OnboardingEventsInteractor_Factory(preferenceProvider, remoteConfigProvider);
  }
}
