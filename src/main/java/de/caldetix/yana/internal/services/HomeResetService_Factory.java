/*
 * Dagger factory for HomeResetService. It keeps providers for preferences, time, user interactions
 * and schedulers. On each get(), it pulls one instance from every provider and passes them to a
 * new service; create() is a static shortcut for the constructor.
 */
package de.caldetix.yana.internal.services;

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

  public HomeResetService_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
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
    // Argument order matches the service constructor, which takes the time provider second and the
    // scheduler provider last. Nothing is cached, so each call builds a new service.
    return new HomeResetService(
        preferenceProvider.get(),
        timeProvider.get(),
        userInteractionsProvider.get(),
        schedulerProvider.get());
  }

  public static HomeResetService_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IUserInteractions> userInteractionsProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new HomeResetService_Factory(
        preferenceProvider, timeProvider, userInteractionsProvider, schedulerProvider);
  }
}
