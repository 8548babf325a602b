/*
 * Exposes NetworkConfigModule's HTTP client disk cache size as a Factory<Long>; that size is 50 *
 * 1024 * 1024 = 52,428,800. Both get() and the static method reach the value through the module.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;

public final class NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory implements Factory<Long> {
  private final NetworkConfigModule module;

  public NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory(NetworkConfigModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideHttpClientDiscCacheSizeConfig(module);
  }

  public static NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory create(NetworkConfigModule module) {
    return new NetworkConfigModule_ProvideHttpClientDiscCacheSizeConfigFactory(module);
  }

  /**
   * Returns a primitive long, which get() boxes into Long. The module is asked again on each call,
   * and nothing is cached here.
   */
  public static long provideHttpClientDiscCacheSizeConfig(NetworkConfigModule instance) {
    return instance.provideHttpClientDiscCacheSizeConfig();
  }
}
