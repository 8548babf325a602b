/*
 * Dagger factory for ShowLocalNewsFeedbackProcessor, fed by six providers covering remote config,
 * content language, build config, system info, preferences and Android OS data. The constructor
 * stores the providers without calling them, so no dependency is created until get runs. get then
 * resolves all six and forwards them to newInstance, which invokes the processor constructor.
 * create wraps a set of providers in a new factory.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ShowLocalNewsFeedbackProcessor_Factory implements Factory<ShowLocalNewsFeedbackProcessor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<ISystemInfoProvider> systemProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IAndroidOsDataProvider> androidOsProvider;

  public ShowLocalNewsFeedbackProcessor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<ISystemInfoProvider> systemProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IAndroidOsDataProvider> androidOsProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.contentLanguageProvider = contentLanguageProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.systemProvider = systemProvider;
    this.preferencesProvider = preferencesProvider;
    this.androidOsProvider = androidOsProvider;
  }

  /**
   * Each of the six providers is queried on every call, in the same order as the constructor
   * parameters, and a new processor is constructed each time; a provider that throws stops
   * construction before the processor exists.
   */
  @Override
  public ShowLocalNewsFeedbackProcessor get() {
    return newInstance(remoteConfigServiceProvider.get(), contentLanguageProvider.get(), buildConfigProvider.get(), systemProvider.get(), preferencesProvider.get(), androidOsProvider.get());
  }

  public static ShowLocalNewsFeedbackProcessor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<ISystemInfoProvider> systemProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IAndroidOsDataProvider> androidOsProvider) {
    return new ShowLocalNewsFeedbackProcessor_Factory(remoteConfigServiceProvider, contentLanguageProvider, buildConfigProvider, systemProvider, preferencesProvider, androidOsProvider);
  }

  /**
   * Static so callers holding already resolved dependencies can build the processor directly; the
   * parameter list mirrors the processor constructor, so both change together.
   */
  public static ShowLocalNewsFeedbackProcessor newInstance(
      IRemoteConfigService remoteConfigService,
      IContentLanguageProvider contentLanguageProvider, IBuildConfigProvider buildConfigProvider,
      ISystemInfoProvider systemProvider, IPreferenceProvider preferencesProvider,
      IAndroidOsDataProvider androidOsProvider) {
    return new ShowLocalNewsFeedbackProcessor(remoteConfigService, contentLanguageProvider, buildConfigProvider, systemProvider, preferencesProvider, androidOsProvider);
  }
}
