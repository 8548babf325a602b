/*
 * Supplies HomeResetService instances for dependency injection from four providers held since
 * construction. get() reads each provider once per call and passes the values to newInstance,
 * which calls the service constructor; create() is a static shorthand for the constructor.
 */
package de.caldetix.yana.common.services;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IUserInteractions;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class HomeResetService_Factory implements Factory<HomeResetService> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<ITimeProvider> timeProvider;

  private final Provider<IUserInteractions> userInteractionsProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public HomeResetService_Factory(Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IUserInteractions> userInteractionsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.timeProvider = timeProvider;
    this.userInteractionsProvider = userInteractionsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomeResetService get() {
    // Each call builds a new HomeResetService with freshly provided dependencies, so a single
    // shared service has to come from the injection scope, not from this factory.
    return newInstance(preferenceProvider.get(), timeProvider.get(), userInteractionsProvider.get(), schedulerProvider.get());
  }

  public static HomeResetService_Factory create(Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IUserInteractions> userInteractionsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new HomeResetService_Factory(preferenceProvider, timeProvider, userInteractionsProvider, schedulerProvider);
  }

  /**
   * Usable without providers; the argument order follows the HomeResetService constructor:
   * preferences, time, interactions, scheduler.
   */
  public static HomeResetService newInstance(IPreferenceProvider preferenceProvider,
      ITimeProvider timeProvider, IUserInteractions userInteractions,
      ISchedulerProvider schedulerProvider) {
    return new HomeResetService(preferenceProvider, timeProvider, userInteractions, schedulerProvider);
  }
}
