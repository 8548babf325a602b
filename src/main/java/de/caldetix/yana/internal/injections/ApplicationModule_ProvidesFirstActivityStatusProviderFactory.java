/*
 * Supplies a FirstActivityStartStatusProvider made by ApplicationModule from an ISchedulers
 * instance. get() resolves the schedulers and hands them to the static helper, which calls the
 * module and rejects null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.FirstActivityStartStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesFirstActivityStatusProviderFactory
    implements Factory<FirstActivityStartStatusProvider> {
  private final ApplicationModule module;

  /**
   * Resolved on each get(). The factory keeps no FirstActivityStartStatusProvider itself, so a new
   * module call happens every time.
   */
  private final Provider<ISchedulers> schedulerProvider;

  public ApplicationModule_ProvidesFirstActivityStatusProviderFactory(
      ApplicationModule module,
      Provider<ISchedulers> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FirstActivityStartStatusProvider get() {
    return providesFirstActivityStatusProvider(module, schedulerProvider.get());
  }

  public static ApplicationModule_ProvidesFirstActivityStatusProviderFactory create(ApplicationModule module, Provider<ISchedulers> schedulerProvider) {
    return new ApplicationModule_ProvidesFirstActivityStatusProviderFactory(module, schedulerProvider);
  }

  public static FirstActivityStartStatusProvider providesFirstActivityStatusProvider(ApplicationModule instance, ISchedulers schedulerProvider) {
    // The parameter named schedulerProvider is already the resolved ISchedulers, not a Provider. A
    // null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFirstActivityStatusProvider(schedulerProvider));
  }
}
