/*
 * Dagger factory for ShowLocalNewsFeedbackIconProcessor: it holds a remote config provider and a
 * preference provider. get resolves both and hands them to newInstance, which calls the processor
 * constructor.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ShowLocalNewsFeedbackIconProcessor_Factory implements Factory<ShowLocalNewsFeedbackIconProcessor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> prefsProvider;

  public ShowLocalNewsFeedbackIconProcessor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * A new processor is built on every call; whether the two dependencies are shared across calls
   * depends on the providers' own scoping.
   */
  @Override
  public ShowLocalNewsFeedbackIconProcessor get() {
    return newInstance(remoteConfigServiceProvider.get(), prefsProvider.get());
  }

  public static ShowLocalNewsFeedbackIconProcessor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> prefsProvider) {
    return new ShowLocalNewsFeedbackIconProcessor_Factory(remoteConfigServiceProvider, prefsProvider);
  }

  /**
   * Takes resolved dependencies directly, in constructor order: remote config first, then
   * preferences.
   */
  public static ShowLocalNewsFeedbackIconProcessor newInstance(
      IRemoteConfigService remoteConfigService, IPreferenceProvider prefs) {
    return new ShowLocalNewsFeedbackIconProcessor(remoteConfigService, prefs);
  }
}
