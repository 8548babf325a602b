/*
 * Exposes NetworkConfigModule's Retrofit disk cache size as a Factory<Long>; that size is 15 *
 * 1024 * 1024 = 15,728,640. Both get() and the static method route through the module.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;

public final class NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory implements Factory<Long> {
  private final NetworkConfigModule module;

  public NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory(NetworkConfigModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideRetrofitClientDiscCacheSizeConfig(module);
  }

  public static NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory create(NetworkConfigModule module) {
    return new NetworkConfigModule_ProvideRetrofitClientDiscCacheSizeConfigFactory(module);
  }

  /**
   * Returns a primitive long, which get() boxes into Long. The module is called again on each
   * request, and this class caches nothing.
   */
  public static long provideRetrofitClientDiscCacheSizeConfig(NetworkConfigModule instance) {
    return instance.provideRetrofitClientDiscCacheSizeConfig();
  }
}
