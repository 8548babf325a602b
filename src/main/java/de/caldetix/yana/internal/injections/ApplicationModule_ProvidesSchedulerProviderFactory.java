/*
 * Supplies the ISchedulerProvider binding by calling ApplicationModule.providesSchedulerProvider
 * on the stored module each time get() runs, with no caching of its own.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

public final class ApplicationModule_ProvidesSchedulerProviderFactory implements Factory<ISchedulerProvider> {
  private final ApplicationModule module;
  public ApplicationModule_ProvidesSchedulerProviderFactory(final ApplicationModule module) {
    this.module = module;
  }
  @Override
  public ISchedulerProvider get() {
    return providesSchedulerProvider(module);
  }
  public static ApplicationModule_ProvidesSchedulerProviderFactory create(final ApplicationModule module) {
    return new ApplicationModule_ProvidesSchedulerProviderFactory(module);
  }
  /** Proxies {@link ApplicationModule#providesSchedulerProvider()}. */
  public static ISchedulerProvider providesSchedulerProvider(final ApplicationModule instance) {
    // A null scheduler provider from the module raises an exception here, so injected
    // ISchedulerProvider references are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulerProvider());
  }
}
