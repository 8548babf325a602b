/*
 * Implements Dagger's Factory for ApplauseInstrumentation, built from the application, developer
 * preferences, schedulers and the remote config service. The constructor stores one provider for
 * each dependency. Each get call resolves all four and hands them to the static
 * providesApplauseInstrumentation. That method delegates to the module and refuses a null result.
 * The factory keeps no instance, so every get runs the module method again.
 */
package de.caldetix.yana.internal.instrumentations;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class UserFeedbackInstrumentationModule_ProvidesApplauseInstrumentationFactory
    implements Factory<ApplauseInstrumentation> {
  /**
   * The module instance whose providesApplauseInstrumentation builds the value; this factory only
   * supplies its arguments.
   */
  private final UserFeedbackInstrumentationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IDevPreferenceProvider> preferencesProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public UserFeedbackInstrumentationModule_ProvidesApplauseInstrumentationFactory(
      UserFeedbackInstrumentationModule module,
      Provider<Application> applicationProvider,
      Provider<IDevPreferenceProvider> preferencesProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulersProvider = schedulersProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ApplauseInstrumentation get() {
    // The providers are resolved in argument order, and each is queried anew on every call. A
    // failure in an earlier provider stops the later ones from being asked.
    return providesApplauseInstrumentation(
        module,
        applicationProvider.get(),
        preferencesProvider.get(),
        schedulersProvider.get(),
        remoteConfigProvider.get());
  }

  /**
   * Static helper that wraps the constructor, so the factory can be built from the module and its
   * four providers in a single call.
   */
  public static UserFeedbackInstrumentationModule_ProvidesApplauseInstrumentationFactory create(
      UserFeedbackInstrumentationModule module,
      Provider<Application> applicationProvider,
      Provider<IDevPreferenceProvider> preferencesProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new UserFeedbackInstrumentationModule_ProvidesApplauseInstrumentationFactory(
        module, applicationProvider, preferencesProvider, schedulersProvider, remoteConfigProvider);
  }

  public static ApplauseInstrumentation providesApplauseInstrumentation(
      UserFeedbackInstrumentationModule module,
      Application application,
      IDevPreferenceProvider preferences,
      ISchedulers schedulers,
      IRemoteConfigService remoteConfig) {
    // A null from the module method fails here with NullPointerException and this message, instead
    // of reaching the object being injected.
    return Preconditions.checkNotNull(
        module.providesApplauseInstrumentation(application, preferences, schedulers, remoteConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
