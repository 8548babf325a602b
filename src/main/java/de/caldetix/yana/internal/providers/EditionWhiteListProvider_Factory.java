package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * A Dagger Factory creating a new EditionWhiteListProvider on each get(), with the remote config
 * service resolved from its Provider at that moment; create() wraps the constructor.
 */
public final class EditionWhiteListProvider_Factory implements Factory<EditionWhiteListProvider> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public EditionWhiteListProvider_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public EditionWhiteListProvider get() {
    return new EditionWhiteListProvider(remoteConfigProvider.get());
  }

  public static EditionWhiteListProvider_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new EditionWhiteListProvider_Factory(remoteConfigProvider);
  }
}
