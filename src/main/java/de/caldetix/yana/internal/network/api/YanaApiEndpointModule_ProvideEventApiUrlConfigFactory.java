/*
 * Supplies the event API endpoint as an IEndpoint taken from YanaApiEndpointModule. Each get()
 * call asks the module anew and checks the result with Preconditions.checkNotNull, so a null
 * endpoint fails at once with a NullPointerException rather than being injected.
 * provideEventApiUrlConfig() applies the same check to a module passed in by the caller.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IEndpoint;

public final class YanaApiEndpointModule_ProvideEventApiUrlConfigFactory
    implements Factory<IEndpoint> {
  private final YanaApiEndpointModule module;

  public YanaApiEndpointModule_ProvideEventApiUrlConfigFactory(YanaApiEndpointModule module) {
    this.module = module;
  }

  @Override
  public IEndpoint get() {
    return Preconditions.checkNotNull(
        module.provideEventApiUrlConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiEndpointModule_ProvideEventApiUrlConfigFactory create(
      YanaApiEndpointModule module) {
    return new YanaApiEndpointModule_ProvideEventApiUrlConfigFactory(module);
  }

  public static IEndpoint provideEventApiUrlConfig(YanaApiEndpointModule module) {
    return Preconditions.checkNotNull(
        module.provideEventApiUrlConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
