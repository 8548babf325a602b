/*
 * Supplies IsOnBoardingVisibleUseCase to Dagger by pairing the remote config service with a
 * preference provider, each obtained from its own Provider. Construction and create only store the
 * providers. get() resolves both and hands them to newInstance in the constructor's order: remote
 * config first, preferences second.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class IsOnBoardingVisibleUseCase_Factory implements Factory<IsOnBoardingVisibleUseCase> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  public IsOnBoardingVisibleUseCase_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IsOnBoardingVisibleUseCase get() {
    // Both providers are called anew for every instance, so nothing is cached in this factory and
    // each call returns a distinct use case.
    return newInstance(remoteConfigServiceProvider.get(), preferencesProvider.get());
  }

  public static IsOnBoardingVisibleUseCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider) {
    return new IsOnBoardingVisibleUseCase_Factory(remoteConfigServiceProvider, preferencesProvider);
  }

  public static IsOnBoardingVisibleUseCase newInstance(IRemoteConfigService remoteConfigService,
      IPreferenceProvider preferences) {
    return new IsOnBoardingVisibleUseCase(remoteConfigService, preferences);
  }
}
