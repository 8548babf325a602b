/*
 * Exposes NetworkConfigModule's HTTP timeout of 20 seconds as a Factory<Long>. Both get() and the
 * static method reach the value through the module instance.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;

public final class NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory implements Factory<Long> {
  private final NetworkConfigModule module;

  public NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory(NetworkConfigModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideHttpClientTimeoutInSecondsConfig(module);
  }

  public static NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory create(NetworkConfigModule module) {
    return new NetworkConfigModule_ProvideHttpClientTimeoutInSecondsConfigFactory(module);
  }

  /**
   * Returns a primitive long, which get() boxes into Long. The module method is called again on
   * every request, and this class stores no value.
   */
  public static long provideHttpClientTimeoutInSecondsConfig(NetworkConfigModule instance) {
    return instance.provideHttpClientTimeoutInSecondsConfig();
  }
}
