/*
 * Wraps the module's no-op virtual screen delegate method as a Dagger factory for
 * IVirtualScreenDelegate. get() passes the stored module to a static helper that calls the module
 * method and throws if it yields null.
 */
package de.caldetix.yana.feature.samsung.virtualscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoOpSamsungVirtualScreenActivityModule_ProvideNoOpVirtualScreenDelegate$app_googleProductionReleaseFactory implements Factory<IVirtualScreenDelegate> {
  private final NoOpSamsungVirtualScreenActivityModule module;

  public NoOpSamsungVirtualScreenActivityModule_ProvideNoOpVirtualScreenDelegate$app_googleProductionReleaseFactory(NoOpSamsungVirtualScreenActivityModule module) {
    this.module = module;
  }

  @Override
  public IVirtualScreenDelegate get() {
    return provideNoOpVirtualScreenDelegate$app_googleProductionRelease(module);
  }

  public static NoOpSamsungVirtualScreenActivityModule_ProvideNoOpVirtualScreenDelegate$app_googleProductionReleaseFactory create(NoOpSamsungVirtualScreenActivityModule module) {
    return new NoOpSamsungVirtualScreenActivityModule_ProvideNoOpVirtualScreenDelegate$app_googleProductionReleaseFactory(module);
  }

  /**
   * Static so a caller can invoke the module directly without holding a factory. The null check
   * turns a null from the module into a NullPointerException at injection time.
   */
  public static IVirtualScreenDelegate provideNoOpVirtualScreenDelegate$app_googleProductionRelease(NoOpSamsungVirtualScreenActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideNoOpVirtualScreenDelegate$app_googleProductionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
