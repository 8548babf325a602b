/*
 * Supplies the version 2 endpoint by calling YanaApiEndpointModule.provideYanaApiUrlConfigV2 on
 * each get(). The returned lambda appends api/v2/ to the yana.api.baseUrl property, which is read
 * on every invocation.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IEndpoint;

public final class YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory implements Factory<IEndpoint> {
  private final YanaApiEndpointModule module;

  public YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory(YanaApiEndpointModule module) {
    this.module = module;
  }

  @Override
  public IEndpoint get() {
    return provideYanaApiUrlConfigV2(module);
  }

  public static YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory create(YanaApiEndpointModule module) {
    return new YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static IEndpoint provideYanaApiUrlConfigV2(YanaApiEndpointModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideYanaApiUrlConfigV2());
  }
}
