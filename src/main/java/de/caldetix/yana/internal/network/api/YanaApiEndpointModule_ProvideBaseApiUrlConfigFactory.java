/*
 * Supplies the base API endpoint by calling YanaApiEndpointModule.provideBaseApiUrlConfig on the
 * held module at each get(). The IEndpoint lambda it returns reads the yana.api.baseUrl system
 * property each time it is invoked, not when it is provided.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IEndpoint;

public final class YanaApiEndpointModule_ProvideBaseApiUrlConfigFactory implements Factory<IEndpoint> {
  private final YanaApiEndpointModule module;

  public YanaApiEndpointModule_ProvideBaseApiUrlConfigFactory(YanaApiEndpointModule module) {
    this.module = module;
  }

  @Override
  public IEndpoint get() {
    return provideBaseApiUrlConfig(module);
  }

  public static YanaApiEndpointModule_ProvideBaseApiUrlConfigFactory create(YanaApiEndpointModule module) {
    return new YanaApiEndpointModule_ProvideBaseApiUrlConfigFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static IEndpoint provideBaseApiUrlConfig(YanaApiEndpointModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBaseApiUrlConfig());
  }
}
