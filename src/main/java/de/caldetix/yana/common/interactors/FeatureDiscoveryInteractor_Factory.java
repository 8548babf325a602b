/*
 * Supplies FeatureDiscoveryInteractor instances to Dagger. The three providers given at
 * construction are kept, and each get() pulls one value from each of them and passes the values to
 * the interactor's constructor. The static create and newInstance methods do these same two steps
 * without needing a factory instance.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Each get() builds a new interactor through newInstance, and this class caches no result.
 */
public final class FeatureDiscoveryInteractor_Factory implements Factory<FeatureDiscoveryInteractor> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public FeatureDiscoveryInteractor_Factory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICSVParser> csvParserProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.csvParserProvider = csvParserProvider;
  }

  @Override
  public FeatureDiscoveryInteractor get() {
    // Providers are read in the constructor's parameter order: preferences, then remote config,
    // then the CSV parser.
    return newInstance(
        preferenceProvider.get(), remoteConfigServiceProvider.get(), csvParserProvider.get());
  }

  public static FeatureDiscoveryInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICSVParser> csvParserProvider) {
    return new FeatureDiscoveryInteractor_Factory(
        preferenceProvider, remoteConfigServiceProvider, csvParserProvider);
  }

  public static FeatureDiscoveryInteractor newInstance(
      IPreferenceProvider preferenceProvider,
      IRemoteConfigService remoteConfigService,
      ICSVParser csvParser) {
    return new FeatureDiscoveryInteractor(preferenceProvider, remoteConfigService, csvParser);
  }
}
