/*
 * Supplies the main Yana API endpoint as an IEndpoint from
 * YanaApiEndpointModule.provideYanaApiUrlConfig(). It mirrors the event-endpoint factory, so both
 * endpoints come from the same module type yet remain separate values. A null result throws
 * NullPointerException, both in get() and in the static provideYanaApiUrlConfig().
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IEndpoint;

public final class YanaApiEndpointModule_ProvideYanaApiUrlConfigFactory
    implements Factory<IEndpoint> {
  private final YanaApiEndpointModule module;

  public YanaApiEndpointModule_ProvideYanaApiUrlConfigFactory(YanaApiEndpointModule module) {
    this.module = module;
  }

  @Override
  public IEndpoint get() {
    return Preconditions.checkNotNull(
        module.provideYanaApiUrlConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiEndpointModule_ProvideYanaApiUrlConfigFactory create(
      YanaApiEndpointModule module) {
    return new YanaApiEndpointModule_ProvideYanaApiUrlConfigFactory(module);
  }

  public static IEndpoint provideYanaApiUrlConfig(YanaApiEndpointModule module) {
    return Preconditions.checkNotNull(
        module.provideYanaApiUrlConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
