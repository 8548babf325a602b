/*
 * Constructs AnalyticsInstrumentation objects for dependency injection from ten dependencies,
 * covering analytics, build and device information, schedulers, authentication and several consent
 * and notification use cases. The factory stores one Provider per dependency. get() resolves all
 * ten and passes them to newInstance, which calls the constructor directly. Unlike the
 * module-based factories in this package, there is no module and no null check on the result,
 * since a constructor cannot return null.
 */
package de.caldetix.yana.internal.instrumentations.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.analytics.ISendUserDismissNotificationUseCase;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.IAnalyticsOptOutUseCase;
import de.caldetix.yana.internal.instrumentations.analytics.usecase.ITagBetaUserUseCase;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IAuthenticationService;
import de.caldetix.yana.userconsent.IApplyConsentChangesUseCase;
import de.caldetix.yana.userconsent.ISendUserConsentEventUseCase;

import javax.inject.Provider;

public final class AnalyticsInstrumentation_Factory implements Factory<AnalyticsInstrumentation> {
  /**
   * Each Provider below is queried once per get(), and the factory caches nothing. Sharing of
   * dependencies between instances therefore depends on each Provider's binding.
   */
  private final Provider<IEventsAnalytics> eventAnalyticsProvider;

  private final Provider<IBuildConfigProvider> buildConfigProviderProvider;

  private final Provider<IDeviceCapabilitiesProvider> capabilitiesProviderProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IAnalyticsOptOutUseCase> analyticsOptOutHelperProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  private final Provider<ISendUserDismissNotificationUseCase> sendUserDismissNotificationUseCaseProvider;

  private final Provider<ISendUserConsentEventUseCase> sendUserConsentEventUseCaseProvider;

  private final Provider<IApplyConsentChangesUseCase> applyConsentPreferencesUseCaseProvider;

  private final Provider<ITagBetaUserUseCase> tagBetaUserUseCaseProvider;

  /**
   * Keeps the ten Providers without resolving or null-checking them; any failure in a Provider
   * shows up only when get() runs.
   */
  public AnalyticsInstrumentation_Factory(Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IBuildConfigProvider> buildConfigProviderProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IAnalyticsOptOutUseCase> analyticsOptOutHelperProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISendUserDismissNotificationUseCase> sendUserDismissNotificationUseCaseProvider,
      Provider<ISendUserConsentEventUseCase> sendUserConsentEventUseCaseProvider,
      Provider<IApplyConsentChangesUseCase> applyConsentPreferencesUseCaseProvider,
      Provider<ITagBetaUserUseCase> tagBetaUserUseCaseProvider) {
    this.eventAnalyticsProvider = eventAnalyticsProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.capabilitiesProviderProvider = capabilitiesProviderProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsOptOutHelperProvider = analyticsOptOutHelperProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.sendUserDismissNotificationUseCaseProvider = sendUserDismissNotificationUseCaseProvider;
    this.sendUserConsentEventUseCaseProvider = sendUserConsentEventUseCaseProvider;
    this.applyConsentPreferencesUseCaseProvider = applyConsentPreferencesUseCaseProvider;
    this.tagBetaUserUseCaseProvider = tagBetaUserUseCaseProvider;
  }

  /**
   * Returns a newly constructed AnalyticsInstrumentation on every call; the factory holds no
   * instance between calls.
   */
  @Override
  public AnalyticsInstrumentation get() {
    // Arguments are evaluated left to right, so eventAnalyticsProvider is resolved first and
    // tagBetaUserUseCaseProvider last. An exception from one Provider stops the later ones from
    // being queried, and no instance is made.
    return newInstance(eventAnalyticsProvider.get(), buildConfigProviderProvider.get(), capabilitiesProviderProvider.get(), schedulersProvider.get(), analyticsOptOutHelperProvider.get(), authenticationServiceProvider.get(), sendUserDismissNotificationUseCaseProvider.get(), sendUserConsentEventUseCaseProvider.get(), applyConsentPreferencesUseCaseProvider.get(), tagBetaUserUseCaseProvider.get());
  }

  /**
   * Returns a new factory per call, taking the Providers in the same order as the constructor.
   * Every parameter has a distinct Provider type, so a misordered call fails to compile.
   */
  public static AnalyticsInstrumentation_Factory create(Provider<IEventsAnalytics> eventAnalyticsProvider,
      Provider<IBuildConfigProvider> buildConfigProviderProvider,
      Provider<IDeviceCapabilitiesProvider> capabilitiesProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IAnalyticsOptOutUseCase> analyticsOptOutHelperProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<ISendUserDismissNotificationUseCase> sendUserDismissNotificationUseCaseProvider,
      Provider<ISendUserConsentEventUseCase> sendUserConsentEventUseCaseProvider,
      Provider<IApplyConsentChangesUseCase> applyConsentPreferencesUseCaseProvider,
      Provider<ITagBetaUserUseCase> tagBetaUserUseCaseProvider) {
    return new AnalyticsInstrumentation_Factory(eventAnalyticsProvider, buildConfigProviderProvider, capabilitiesProviderProvider, schedulersProvider, analyticsOptOutHelperProvider, authenticationServiceProvider, sendUserDismissNotificationUseCaseProvider, sendUserConsentEventUseCaseProvider, applyConsentPreferencesUseCaseProvider, tagBetaUserUseCaseProvider);
  }

  /**
   * Calls the AnalyticsInstrumentation constructor with the resolved values in the same order, for
   * use where the dependencies are already in hand and the Providers are bypassed.
   */
  public static AnalyticsInstrumentation newInstance(IEventsAnalytics eventAnalytics, IBuildConfigProvider buildConfigProvider, IDeviceCapabilitiesProvider capabilitiesProvider, ISchedulers schedulers, IAnalyticsOptOutUseCase analyticsOptOutHelper, IAuthenticationService authenticationService, ISendUserDismissNotificationUseCase sendUserDismissNotificationUseCase, ISendUserConsentEventUseCase sendUserConsentEventUseCase, IApplyConsentChangesUseCase applyConsentPreferencesUseCase, ITagBetaUserUseCase tagBetaUserUseCase) {
    return new AnalyticsInstrumentation(eventAnalytics, buildConfigProvider, capabilitiesProvider, schedulers, analyticsOptOutHelper, authenticationService, sendUserDismissNotificationUseCase, sendUserConsentEventUseCase, applyConsentPreferencesUseCase, tagBetaUserUseCase);
  }
}
