/*
 * A Dagger Factory that builds a new BrazeCloudMessageFactory on every get(), pulling each of its
 * five dependencies from its own Provider at that moment. Nothing is cached here, so any reuse of
 * dependencies depends on the Providers handed to the constructor or create().
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BrazeCloudMessageFactory_Factory implements Factory<BrazeCloudMessageFactory> {
  /**
   * Providers are held unresolved; their get() is deferred until this factory's get() runs.
   */
  private final Provider<IJsonModelProvider> jsonModelProvider;

  private final Provider<IGcmArticleProvider> articleProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IUserEventNotification> userEventNotificationProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public BrazeCloudMessageFactory_Factory(Provider<IJsonModelProvider> jsonModelProvider,
      Provider<IGcmArticleProvider> articleProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IUserEventNotification> userEventNotificationProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.jsonModelProvider = jsonModelProvider;
    this.articleProvider = articleProvider;
    this.preferencesProvider = preferencesProvider;
    this.userEventNotificationProvider = userEventNotificationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BrazeCloudMessageFactory get() {
    // Arguments are passed positionally: JSON model, article, preference, user-event notification,
    // then remote config.
    return new BrazeCloudMessageFactory(jsonModelProvider.get(), articleProvider.get(), preferencesProvider.get(), userEventNotificationProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static wrapper around the constructor; each call returns a new factory holding the given
   * Providers.
   */
  public static BrazeCloudMessageFactory_Factory create(
      Provider<IJsonModelProvider> jsonModelProvider, Provider<IGcmArticleProvider> articleProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IUserEventNotification> userEventNotificationProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new BrazeCloudMessageFactory_Factory(jsonModelProvider, articleProvider, preferencesProvider, userEventNotificationProvider, remoteConfigProvider);
  }
}
