/*
 * Supplies a String binding by calling YanaApiConfigModule.provideAppUpdateStringValueConfig on
 * the stored module each time get() runs; nothing is cached here.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YanaApiConfigModule_ProvideAppUpdateStringValueConfigFactory implements Factory<String> {
  private final YanaApiConfigModule module;
  public YanaApiConfigModule_ProvideAppUpdateStringValueConfigFactory(final YanaApiConfigModule module) {
    this.module = module;
  }
  @Override
  public String get() {
    return provideAppUpdateStringValueConfig(module);
  }
  public static YanaApiConfigModule_ProvideAppUpdateStringValueConfigFactory create(final YanaApiConfigModule module) {
    return new YanaApiConfigModule_ProvideAppUpdateStringValueConfigFactory(module);
  }
  /** Proxies {@link YanaApiConfigModule#provideAppUpdateStringValueConfig()}. */
  public static String provideAppUpdateStringValueConfig(final YanaApiConfigModule instance) {
    // Only null is rejected here; any non-null string, whatever its content, passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateStringValueConfig());
  }
}
