/*
 * Dagger Factory for FeatureDiscoveryInteractor with providers for preferences, the remote config
 * service and a CSV parser. Each get resolves all three and creates a new interactor; construction
 * and create only store the providers.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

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
    // Argument order must follow the interactor constructor: preferences, remote config service,
    // CSV parser.
    return new FeatureDiscoveryInteractor(preferenceProvider.get(), remoteConfigServiceProvider.get(), csvParserProvider.get());
  }

  public static FeatureDiscoveryInteractor_Factory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ICSVParser> csvParserProvider) {  
    return new FeatureDiscoveryInteractor_Factory(preferenceProvider, remoteConfigServiceProvider, csvParserProvider);
  }
}
