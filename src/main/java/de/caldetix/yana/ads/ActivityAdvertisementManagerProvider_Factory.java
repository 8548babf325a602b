/*
 * Builds ActivityAdvertisementManagerProvider objects from three dependencies: a wrapped Context,
 * an advertisement manager provider and the remote config service. create wraps the three
 * providers into a factory. get asks each provider for a value and hands the values to
 * newInstance, which calls the constructor.
 */
package de.caldetix.yana.ads;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ActivityAdvertisementManagerProvider_Factory implements Factory<ActivityAdvertisementManagerProvider> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public ActivityAdvertisementManagerProvider_Factory(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ActivityAdvertisementManagerProvider get() {
    // Java evaluates arguments left to right, so context, manager provider and remote config are
    // fetched in that order. Each get call builds a new object through newInstance.
    return newInstance(contextProvider.get(), advertisementManagerProvider.get(), remoteConfigProvider.get());
  }

  public static ActivityAdvertisementManagerProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new ActivityAdvertisementManagerProvider_Factory(contextProvider, advertisementManagerProvider, remoteConfigProvider);
  }

  /**
   * Takes resolved values, not providers, so a caller holding them can build the object without a
   * factory.
   */
  public static ActivityAdvertisementManagerProvider newInstance(IWrapper<Context> contextProvider,
      IAdvertisementManagerProvider advertisementManagerProvider,
      IRemoteConfigService remoteConfigProvider) {
    return new ActivityAdvertisementManagerProvider(contextProvider, advertisementManagerProvider, remoteConfigProvider);
  }
}
