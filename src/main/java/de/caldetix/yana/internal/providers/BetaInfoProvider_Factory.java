/*
 * Lets a Dagger graph build BetaInfoProvider. It keeps one Provider per constructor argument, and
 * get() passes what they return to newInstance, which calls the constructor.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Each get() produces a new BetaInfoProvider; its four dependencies are resolved on each call.
 */
public final class BetaInfoProvider_Factory implements Factory<BetaInfoProvider> {
  /**
   * The four Provider fields follow the constructor's parameter order: remote config, CSV parser,
   * preferences, build config.
   */
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public BetaInfoProvider_Factory(Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ICSVParser> csvParserProvider, Provider<IPreferenceProvider> preferencesProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.csvParserProvider = csvParserProvider;
    this.preferencesProvider = preferencesProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public BetaInfoProvider get() {
    // All four dependencies are resolved before the constructor runs, so a Provider that throws
    // stops the call before any BetaInfoProvider exists.
    return newInstance(remoteConfigProvider.get(), csvParserProvider.get(), preferencesProvider.get(), buildConfigProvider.get());
  }

  /**
   * Static alternative to the constructor; the returned factory can serve any number of get()
   * calls.
   */
  public static BetaInfoProvider_Factory create(Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<ICSVParser> csvParserProvider, Provider<IPreferenceProvider> preferencesProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new BetaInfoProvider_Factory(remoteConfigProvider, csvParserProvider, preferencesProvider, buildConfigProvider);
  }

  /**
   * Takes dependencies already resolved, for callers that have them without Providers.
   */
  public static BetaInfoProvider newInstance(IRemoteConfigService remoteConfig, ICSVParser csvParser,
      IPreferenceProvider preferences, IBuildConfigProvider buildConfig) {
    return new BetaInfoProvider(remoteConfig, csvParser, preferences, buildConfig);
  }
}
