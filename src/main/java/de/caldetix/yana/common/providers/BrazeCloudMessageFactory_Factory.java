/*
 * Dagger factory that assembles a BrazeCloudMessageFactory from five dependencies: JSON model
 * handling, article lookup, preferences, user event notification and remote config. It stores one
 * Provider per dependency. On get, it resolves each of them and forwards the results to
 * newInstance, which calls the constructor. The create method mirrors the constructor so generated
 * components can build the factory once and call get repeatedly.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.internal.providers.IJsonModelProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class BrazeCloudMessageFactory_Factory implements Factory<BrazeCloudMessageFactory> {
  /**
   * Each Provider field is resolved lazily inside get, not in the constructor, so dependencies are
   * only created when a BrazeCloudMessageFactory is actually requested.
   */
  private final Provider<IJsonModelProvider> jsonModelProvider;

  private final Provider<IGcmArticleProvider> articleProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IUserEventNotification> userEventNotificationProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public BrazeCloudMessageFactory_Factory(
      Provider<IJsonModelProvider> jsonModelProvider,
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
    // Arguments are resolved and passed in the order the BrazeCloudMessageFactory constructor
    // declares them; adding or reordering a constructor parameter means updating this call,
    // create, the constructor of this factory and newInstance together.
    return newInstance(
        jsonModelProvider.get(),
        articleProvider.get(),
        preferencesProvider.get(),
        userEventNotificationProvider.get(),
        remoteConfigProvider.get());
  }

  public static BrazeCloudMessageFactory_Factory create(
      Provider<IJsonModelProvider> jsonModelProvider,
      Provider<IGcmArticleProvider> articleProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IUserEventNotification> userEventNotificationProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new BrazeCloudMessageFactory_Factory(
        jsonModelProvider,
        articleProvider,
        preferencesProvider,
        userEventNotificationProvider,
        remoteConfigProvider);
  }

  /**
   * Bypasses the providers entirely, so tests or manual wiring can pass ready-made instances; it
   * performs no null checks of its own.
   */
  public static BrazeCloudMessageFactory newInstance(
      IJsonModelProvider jsonModel,
      IGcmArticleProvider articleProvider,
      IPreferenceProvider preferencesProvider,
      IUserEventNotification userEventNotification,
      IRemoteConfigService remoteConfig) {
    return new BrazeCloudMessageFactory(
        jsonModel,
        articleProvider,
        preferencesProvider,
        userEventNotification,
        remoteConfig);
  }
}
