/*
 * Builds IsInfonlineEnabledUseCase from four inputs: the content-language provider, the remote
 * config service, the device capabilities provider and the preference provider. The constructor
 * and create() only store the four providers. get() resolves each one and hands the results to
 * newInstance, which calls the use case's constructor. Because nothing is resolved before get(),
 * any cost or failure inside the providers shows up at get() time, not when the factory is
 * created.
 */
package de.caldetix.yana.audiance.infonline;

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

  public IsInfonlineEnabledUseCase_Factory(Provider<IContentLanguageProvider> languageProvider,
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
    // Each call resolves all four providers again and returns a new use case; whether the
    // collaborators are shared depends on how those providers are scoped.
    return newInstance(languageProvider.get(), remoteConfigServiceProvider.get(), capabilitiesProvider.get(), preferenceProvider.get());
  }

  public static IsInfonlineEnabledUseCase_Factory create(
      Provider<IContentLanguageProvider> languageProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new IsInfonlineEnabledUseCase_Factory(languageProvider, remoteConfigServiceProvider, capabilitiesProvider, preferenceProvider);
  }

  /**
   * Lets callers that already hold the four collaborators build the use case directly; the
   * arguments go to the constructor in the same order.
   */
  public static IsInfonlineEnabledUseCase newInstance(IContentLanguageProvider languageProvider,
      IRemoteConfigService remoteConfigService, IDeviceCapabilitiesProvider capabilitiesProvider,
      IPreferenceProvider preferenceProvider) {
    return new IsInfonlineEnabledUseCase(languageProvider, remoteConfigService, capabilitiesProvider, preferenceProvider);
  }
}
