/*
 * Dagger factory that assembles LegalUserActionInteractor from six dependencies: resources, legal
 * preferences, schedulers, event analytics, the app restarter and the crash-reporting gate. It
 * keeps a provider for each one and resolves all of them at each get call, so each call builds a
 * separate interactor with its own message subject unless the component scopes the binding.
 */
package de.caldetix.yana.legal.interactor;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.option.Func;
import de.caldetix.yana.legal.preferences.ILegalPreferences;
import de.caldetix.yana.legal.provider.IRestartAppProvider;

import javax.inject.Provider;

public final class LegalUserActionInteractor_Factory implements Factory<LegalUserActionInteractor> {
  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<ILegalPreferences> legalPreferencesProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IEventsAnalytics> eventsAnalyticsProvider;

  private final Provider<IRestartAppProvider> restartAppProvider;

  private final Provider<Func<Boolean>> crashlyticsEnabledProvider;

  public LegalUserActionInteractor_Factory(Provider<IResourceProvider> resourceProvider,
      Provider<ILegalPreferences> legalPreferencesProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRestartAppProvider> restartAppProvider,
      Provider<Func<Boolean>> crashlyticsEnabledProvider) {
    this.resourceProvider = resourceProvider;
    this.legalPreferencesProvider = legalPreferencesProvider;
    this.schedulersProvider = schedulersProvider;
    this.eventsAnalyticsProvider = eventsAnalyticsProvider;
    this.restartAppProvider = restartAppProvider;
    this.crashlyticsEnabledProvider = crashlyticsEnabledProvider;
  }

  @Override
  public LegalUserActionInteractor get() {
    // Providers are read in the constructor's parameter order. Swapping arguments of the same type
    // would compile silently, but these six types are all distinct.
    return newInstance(resourceProvider.get(), legalPreferencesProvider.get(), schedulersProvider.get(), eventsAnalyticsProvider.get(), restartAppProvider.get(), crashlyticsEnabledProvider.get());
  }

  public static LegalUserActionInteractor_Factory create(
      Provider<IResourceProvider> resourceProvider,
      Provider<ILegalPreferences> legalPreferencesProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IEventsAnalytics> eventsAnalyticsProvider,
      Provider<IRestartAppProvider> restartAppProvider,
      Provider<Func<Boolean>> crashlyticsEnabledProvider) {
    // Stores the given providers without resolving them, so no dependency is created until get
    // runs.
    return new LegalUserActionInteractor_Factory(resourceProvider, legalPreferencesProvider, schedulersProvider, eventsAnalyticsProvider, restartAppProvider, crashlyticsEnabledProvider);
  }

  public static LegalUserActionInteractor newInstance(IResourceProvider resourceProvider,
      ILegalPreferences legalPreferences, ISchedulers schedulers, IEventsAnalytics eventsAnalytics,
      IRestartAppProvider restartAppProvider, Func<Boolean> crashlyticsEnabled) {
    // The constructor runs the interactor's Preconditions checks on each argument.
    return new LegalUserActionInteractor(resourceProvider, legalPreferences, schedulers, eventsAnalytics, restartAppProvider, crashlyticsEnabled);
  }
}
