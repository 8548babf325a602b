/*
 * Yields an ActivityWatchdog made by ApplicationModule from an IEventsAnalytics instance. get()
 * resolves the analytics through its provider and passes it to the static helper, which checks the
 * module's result for null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.utils.ActivityWatchdog;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesActivityWatchdogFactory
    implements Factory<ActivityWatchdog> {
  private final ApplicationModule module;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  public ApplicationModule_ProvidesActivityWatchdogFactory(
      ApplicationModule module,
      Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    this.module = module;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
  }

  @Override
  public ActivityWatchdog get() {
    // This factory does not cache, so each get() may return a different watchdog unless the module
    // method itself returns the same one.
    return providesActivityWatchdog(module, eventsAnalyticsProvider.get());
  }

  public static ApplicationModule_ProvidesActivityWatchdogFactory create(ApplicationModule module, Provider<IEventsAnalytics> eventsAnalyticsProvider) {
    return new ApplicationModule_ProvidesActivityWatchdogFactory(module, eventsAnalyticsProvider);
  }

  public static ActivityWatchdog providesActivityWatchdog(ApplicationModule instance, IEventsAnalytics eventsAnalytics) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityWatchdog(eventsAnalytics));
  }
}
