/*
 * Dagger factory for LegalUserActionInteractor. It keeps one provider per constructor argument
 * and, on each get(), resolves all six and hands them to newInstance, which calls the constructor
 * in the same argument order. create() only wraps the providers, so nothing is resolved until
 * get() runs.
 */
package de.caldetix.yana.legal;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

import rx.functions.Func0;

public final class LegalUserActionInteractor_Factory implements Factory<LegalUserActionInteractor> {
  /**
   * One Provider per constructor parameter, held unresolved.
   */
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ILegalPreferences> legalPreferencesProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IRestartAppProvider> restartAppProvider;

  /**
   * Provides the Func0 itself; the interactor calls it later, on each Crashlytics request, so this
   * provider is resolved once per interactor.
   */
  private final Provider<Func0<Boolean>> crashlyticsEnabledProvider;

  public LegalUserActionInteractor_Factory(
      Provider<IResourceProvider> resourceProvider,
      Provider<ILegalPreferences> legalPreferencesProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRestartAppProvider> restartAppProvider,
      Provider<Func0<Boolean>> crashlyticsEnabledProvider) {
    this.resourceProvider = resourceProvider;
    this.legalPreferencesProvider = legalPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.restartAppProvider = restartAppProvider;
    this.crashlyticsEnabledProvider = crashlyticsEnabledProvider;
  }

  @Override
  public LegalUserActionInteractor get() {
    // Every call constructs a new interactor, each with its own toast proxy, so toasts published
    // by one instance never reach subscribers of another.
    return newInstance(
        resourceProvider.get(),
        legalPreferencesProvider.get(),
        schedulerProvider.get(),
        eventsAnalyticsProvider.get(),
        restartAppProvider.get(),
        crashlyticsEnabledProvider.get());
  }

  /**
   * The argument order must match the constructor; each provider is stored as given.
   */
  public static LegalUserActionInteractor_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<ILegalPreferences> legalPreferencesProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRestartAppProvider> restartAppProvider,
      Provider<Func0<Boolean>> crashlyticsEnabledProvider) {
    return new LegalUserActionInteractor_Factory(
        resourceProvider,
        legalPreferencesProvider,
        schedulerProvider,
        eventsAnalyticsProvider,
        restartAppProvider,
        crashlyticsEnabledProvider);
  }

  /**
   * Static entry that skips the providers and builds the interactor straight from ready values;
   * the constructor still passes each value through Preconditions.get.
   */
  public static LegalUserActionInteractor newInstance(
      IResourceProvider resourceProvider,
      ILegalPreferences legalPreferences,
      ISchedulerProvider schedulerProvider,
      IEventsAnalytics eventsAnalytics,
      IRestartAppProvider restartAppProvider,
      Func0<Boolean> crashlyticsEnabled) {
    return new LegalUserActionInteractor(
        resourceProvider,
        legalPreferences,
        schedulerProvider,
        eventsAnalytics,
        restartAppProvider,
        crashlyticsEnabled);
  }
}
