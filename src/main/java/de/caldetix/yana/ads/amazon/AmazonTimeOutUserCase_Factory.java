/*
 * Creates AmazonTimeOutUserCase objects whose only dependency is the remote config service. get()
 * resolves that provider anew on each call and passes the result to a new use case, while
 * newInstance takes a service that is already resolved.
 */
package de.caldetix.yana.ads.amazon;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AmazonTimeOutUserCase_Factory implements Factory<AmazonTimeOutUserCase> {
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public AmazonTimeOutUserCase_Factory(Provider<IRemoteConfigService> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AmazonTimeOutUserCase get() {
    // A null provider field makes this throw NullPointerException; a null service returned by the
    // provider is passed on unchecked.
    return new AmazonTimeOutUserCase(remoteConfigProvider.get());
  }

  public static AmazonTimeOutUserCase_Factory create(
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new AmazonTimeOutUserCase_Factory(remoteConfigProvider);
  }

  public static AmazonTimeOutUserCase newInstance(IRemoteConfigService remoteConfigService) {
    return new AmazonTimeOutUserCase(remoteConfigService);
  }
}
