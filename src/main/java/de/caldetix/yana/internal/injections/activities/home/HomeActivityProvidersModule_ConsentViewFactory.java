/*
 * Builds the home screen's IConsent.View by resolving eight dependencies and passing them,
 * together with the module, to the module's consentView method. The constructor and create() only
 * store the module and the providers, so nothing is resolved until get() runs. get() pulls one
 * value from each Provider and hands them to the static consentView, which rejects a null result.
 * No view is kept between calls, so each get() asks the module again with freshly resolved
 * arguments.
 */
package de.caldetix.yana.internal.injections.activities.home;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.userconsent.ConsentTriggerProvider;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ConsentViewFactory implements Factory<IConsent.View> {
  /**
   * Module whose consentView method does the real construction; get() and the static helper both
   * reach it through this reference.
   */
  private final HomeActivityProvidersModule module;

  /**
   * The Activity arrives wrapped in IWrapper and is passed on still wrapped; nothing here unwraps
   * it.
   */
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IRemoteConfigService> configProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDataModel> modelProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  public HomeActivityProvidersModule_ConsentViewFactory(HomeActivityProvidersModule module,
      Provider<IWrapper<Activity>> activityProvider,
      Provider<IRemoteConfigService> configProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IDataModel> modelProvider, Provider<IBuildConfigProvider> buildProvider,
      Provider<SharedPreferences> prefsProvider, Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.schedulersProvider = schedulersProvider;
    this.modelProvider = modelProvider;
    this.buildProvider = buildProvider;
    this.prefsProvider = prefsProvider;
    this.flagsProvider = flagsProvider;
    this.consentTriggerProvider = consentTriggerProvider;
  }

  @Override
  public IConsent.View get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // of them throws, the later ones are never asked and the module is not called.
    return consentView(module, activityProvider.get(), configProvider.get(), schedulersProvider.get(), modelProvider.get(), buildProvider.get(), prefsProvider.get(), flagsProvider.get(), consentTriggerProvider.get());
  }

  public static HomeActivityProvidersModule_ConsentViewFactory create(
      HomeActivityProvidersModule module, Provider<IWrapper<Activity>> activityProvider,
      Provider<IRemoteConfigService> configProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IDataModel> modelProvider, Provider<IBuildConfigProvider> buildProvider,
      Provider<SharedPreferences> prefsProvider, Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    return new HomeActivityProvidersModule_ConsentViewFactory(module, activityProvider, configProvider, schedulersProvider, modelProvider, buildProvider, prefsProvider, flagsProvider, consentTriggerProvider);
  }

  /**
   * Parameters named ...Provider here hold values that are already resolved, not Provider objects,
   * so a caller that has the values can skip the factory instance.
   */
  public static IConsent.View consentView(HomeActivityProvidersModule instance,
      IWrapper<Activity> activity, IRemoteConfigService configProvider,
      ISchedulers schedulersProvider, IDataModel modelProvider, IBuildConfigProvider buildProvider,
      SharedPreferences prefsProvider, IFeatureFlagsProvider flagsProvider,
      ConsentTriggerProvider consentTriggerProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null is never injected as the view.
    return Preconditions.checkNotNull(instance.consentView(activity, configProvider, schedulersProvider, modelProvider, buildProvider, prefsProvider, flagsProvider, consentTriggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
