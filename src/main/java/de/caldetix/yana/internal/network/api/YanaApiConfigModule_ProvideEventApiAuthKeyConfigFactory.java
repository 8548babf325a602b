/*
 * Exposes the event API auth-key string from YanaApiConfigModule as an injectable value and
 * rejects null. get() and the static provideEventApiAuthKeyConfig() both call the module and pass
 * the result through Preconditions.checkNotNull, so a null from the module becomes a
 * NullPointerException carrying the quoted message instead of an injected null.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YanaApiConfigModule_ProvideEventApiAuthKeyConfigFactory
    implements Factory<String> {
  private final YanaApiConfigModule module;

  public YanaApiConfigModule_ProvideEventApiAuthKeyConfigFactory(YanaApiConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module is asked again on every call; no value is cached here.
    return Preconditions.checkNotNull(
        module.provideEventApiAuthKeyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiConfigModule_ProvideEventApiAuthKeyConfigFactory create(
      YanaApiConfigModule module) {
    return new YanaApiConfigModule_ProvideEventApiAuthKeyConfigFactory(module);
  }

  public static String provideEventApiAuthKeyConfig(YanaApiConfigModule module) {
    return Preconditions.checkNotNull(
        module.provideEventApiAuthKeyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
