/*
 * Dagger factory for IsInfonlineEnabledUseCase that holds four providers: content language, remote
 * configuration, device capabilities and preferences. It resolves all of them whenever get() is
 * called. Each get() therefore builds a new use case from whatever instances those providers hand
 * out at that moment, and this class caches no instance.
 */
package de.caldetix.yana.internal.analytics.infonline;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class IsInfonlineEnabledUseCase_Factory implements Factory<IsInfonlineEnabledUseCase> {
  private final Provider<IContentLanguageProvider> languageProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDeviceCapabilitiesProvider> capabilitiesProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public IsInfonlineEnabledUseCase_Factory(
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.languageProvider = languageProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public IsInfonlineEnabledUseCase get() {
    // Each provider's get() runs on every call, so whether these dependencies are reused or
    // created anew is decided by the providers, not by this factory.
    return new IsInfonlineEnabledUseCase(
        languageProvider.get(),
        remoteConfigServiceProvider.get(),
        capabilitiesProvider.get(),
        preferenceProvider.get());
  }

  public static IsInfonlineEnabledUseCase_Factory create(
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    // Static counterpart of the constructor; it only stores the providers without resolving them,
    // so no dependency is created until get() is called.
    return new IsInfonlineEnabledUseCase_Factory(languageProvider, remoteConfigServiceProvider, capabilitiesProvider, preferenceProvider);
  }
}
