/*
 * Exposes ApplicationModule.providesRxJava2UiScheduler as a Factory that needs no other
 * dependency; each get() asks the module again.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IUiSchedulerProvider;

public final class ApplicationModule_ProvidesRxJava2UiSchedulerFactory implements Factory<IUiSchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRxJava2UiSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IUiSchedulerProvider get() {
    return providesRxJava2UiScheduler(module);
  }

  public static ApplicationModule_ProvidesRxJava2UiSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesRxJava2UiSchedulerFactory(module);
  }

  /**
   * Both get() and direct callers pass through here, so a null from the module surfaces as a
   * NullPointerException rather than as a null binding.
   */
  public static IUiSchedulerProvider providesRxJava2UiScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRxJava2UiScheduler());
  }
}
