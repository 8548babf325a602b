/*
 * Supplies FirebaseRemoteConfigSource instances to Dagger's graph from one IRemoteConfigService
 * provider, resolving it in get and constructing through newInstance.
 */
package de.caldetix.yana.video.repository.videoplaylist.remote;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class FirebaseRemoteConfigSource_Factory implements Factory<FirebaseRemoteConfigSource> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public FirebaseRemoteConfigSource_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public FirebaseRemoteConfigSource get() {
    // No instance is cached here: every call resolves the service again and builds a new source.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static FirebaseRemoteConfigSource_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new FirebaseRemoteConfigSource_Factory(remoteConfigServiceProvider);
  }

  /**
   * Takes the interface type IRemoteConfigService rather than a concrete service class.
   */
  public static FirebaseRemoteConfigSource newInstance(IRemoteConfigService remoteConfigService) {
    return new FirebaseRemoteConfigSource(remoteConfigService);
  }
}
