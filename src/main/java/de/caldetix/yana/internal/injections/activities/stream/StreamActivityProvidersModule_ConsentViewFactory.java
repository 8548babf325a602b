/*
 * Builds the consent view for the stream screen from eight injected dependencies, among them a
 * wrapped Activity, remote config, schedulers, the data model and SharedPreferences. The factory
 * holds no module field and reaches the module through its static INSTANCE, so it depends only on
 * its providers. Each get() resolves all eight providers in declaration order and forwards them to
 * consentView, which null-checks the module's result.
 */
package de.caldetix.yana.internal.injections.activities.stream;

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
import de.caldetix.yana.userconsent.IConsent$View;

import javax.inject.Provider;

public final class StreamActivityProvidersModule_ConsentViewFactory implements Factory<IConsent$View> {
  /**
   * Each field is a Provider, so nothing is resolved until get() runs; the field order matches the
   * argument order used in get() and consentView.
   */
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IRemoteConfigService> configProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDataModel> modelProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  public StreamActivityProvidersModule_ConsentViewFactory(
    Provider<IWrapper<Activity>> activityProvider,
    Provider<IRemoteConfigService> configProvider, Provider<ISchedulers> schedulersProvider,
    Provider<IDataModel> modelProvider, Provider<IBuildConfigProvider> buildProvider,
    Provider<SharedPreferences> prefsProvider, Provider<IFeatureFlagsProvider> flagsProvider,
    Provider<ConsentTriggerProvider> consentTriggerProvider) {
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
  public IConsent$View get() {
    // A provider that throws aborts the call before the module runs, and the later providers are
    // never queried.
    return consentView(activityProvider.get(), configProvider.get(), schedulersProvider.get(), modelProvider.get(), buildProvider.get(), prefsProvider.get(), flagsProvider.get(), consentTriggerProvider.get());
  }

  public static StreamActivityProvidersModule_ConsentViewFactory create(
    Provider<IWrapper<Activity>> activityProvider,
    Provider<IRemoteConfigService> configProvider, Provider<ISchedulers> schedulersProvider,
    Provider<IDataModel> modelProvider, Provider<IBuildConfigProvider> buildProvider,
    Provider<SharedPreferences> prefsProvider, Provider<IFeatureFlagsProvider> flagsProvider,
    Provider<ConsentTriggerProvider> consentTriggerProvider) {
    return new StreamActivityProvidersModule_ConsentViewFactory(activityProvider, configProvider, schedulersProvider, modelProvider, buildProvider, prefsProvider, flagsProvider, consentTriggerProvider);
  }

  /**
   * A static entry point that takes already-resolved values, so the view can be built without a
   * factory instance.
   */
  public static IConsent$View consentView(IWrapper<Activity> activityWrapper,
      IRemoteConfigService configService, ISchedulers schedulers, IDataModel dataModel,
      IBuildConfigProvider configProvider, SharedPreferences preferences,
      IFeatureFlagsProvider featureFlagsProvider, ConsentTriggerProvider consentTriggerProvider) {
    // In this helper the parameter named configProvider receives the build config provider, while
    // the field named configProvider supplies the remote config service; keep the positional order
    // intact when adding parameters.
    return Preconditions.checkNotNull(StreamActivityProvidersModule.INSTANCE.consentView(activityWrapper, configService, schedulers, dataModel, configProvider, preferences, featureFlagsProvider, consentTriggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
