/*
 * Builds AlternativeInStreamSpecialCardPositionProvider instances for Dagger by pulling its one
 * dependency, the remote config service, from a Provider at request time.
 */
package de.caldetix.yana.common.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AlternativeInStreamSpecialCardPositionProvider_Factory
    implements Factory<AlternativeInStreamSpecialCardPositionProvider> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public AlternativeInStreamSpecialCardPositionProvider_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public AlternativeInStreamSpecialCardPositionProvider get() {
    // Resolves the Provider on every call, so each get() constructs a new object; whether the
    // config service is shared depends on the Provider passed in.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static AlternativeInStreamSpecialCardPositionProvider_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new AlternativeInStreamSpecialCardPositionProvider_Factory(remoteConfigServiceProvider);
  }

  /**
   * Static construction path that skips the Provider lookup, for callers that already hold the
   * service.
   */
  public static AlternativeInStreamSpecialCardPositionProvider newInstance(
      IRemoteConfigService remoteConfigService) {
    return new AlternativeInStreamSpecialCardPositionProvider(remoteConfigService);
  }
}
