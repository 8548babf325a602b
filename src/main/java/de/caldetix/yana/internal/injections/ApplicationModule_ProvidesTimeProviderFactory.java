/*
 * Turns ApplicationModule.providesTimeProvider into a Factory that holds only the module, and each
 * get() asks the module for an ITimeProvider again.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.ITimeProvider;

public final class ApplicationModule_ProvidesTimeProviderFactory implements Factory<ITimeProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesTimeProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ITimeProvider get() {
    return providesTimeProvider(module);
  }

  public static ApplicationModule_ProvidesTimeProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesTimeProviderFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so this binding never injects null.
   */
  public static ITimeProvider providesTimeProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimeProvider());
  }
}
