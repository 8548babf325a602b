/*
 * Supplies a Boolean by asking the module's provideBlacklistingAvailable each time get() is
 * called. The module returns a primitive boolean that is boxed on return, so the result is never
 * null and needs no null check.
 */
package de.caldetix.yana.internal.injections.activities.home;

import dagger.internal.Factory;

public final class HomeActivityProvidersModule_ProvideBlacklistingAvailableFactory implements Factory<Boolean> {
  private final HomeActivityProvidersModule module;

  public HomeActivityProvidersModule_ProvideBlacklistingAvailableFactory(
      HomeActivityProvidersModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module is consulted and its answer is reported.
    return provideBlacklistingAvailable(module);
  }

  public static HomeActivityProvidersModule_ProvideBlacklistingAvailableFactory create(
      HomeActivityProvidersModule module) {
    return new HomeActivityProvidersModule_ProvideBlacklistingAvailableFactory(module);
  }

  /**
   * Returns a primitive boolean, so callers that use this static form directly get an unboxed
   * value.
   */
  public static boolean provideBlacklistingAvailable(HomeActivityProvidersModule instance) {
    return instance.provideBlacklistingAvailable();
  }
}
