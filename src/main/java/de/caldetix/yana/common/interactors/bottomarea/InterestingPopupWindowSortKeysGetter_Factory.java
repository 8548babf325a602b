/*
 * Supplies InterestingPopupWindowSortKeysGetter objects to Dagger. Providers for a CSV parser and
 * the remote config service are held. get() resolves both and passes them to newInstance, which
 * calls the getter's constructor.
 */
package de.caldetix.yana.common.interactors.bottomarea;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class InterestingPopupWindowSortKeysGetter_Factory implements Factory<InterestingPopupWindowSortKeysGetter> {
  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public InterestingPopupWindowSortKeysGetter_Factory(Provider<ICSVParser> csvParserProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.csvParserProvider = csvParserProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public InterestingPopupWindowSortKeysGetter get() {  
    // Every call resolves both providers again and returns a new getter. Its dependencies are
    // shared with other getters only if the providers return the same objects.
    return newInstance(csvParserProvider.get(), remoteConfigServiceProvider.get());
  }

  public static InterestingPopupWindowSortKeysGetter_Factory create(Provider<ICSVParser> csvParserProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider) {  
    return new InterestingPopupWindowSortKeysGetter_Factory(csvParserProvider, remoteConfigServiceProvider);
  }

  /**
   * Builds the getter straight from resolved values; the parser comes first, as the constructor
   * expects.
   */
  public static InterestingPopupWindowSortKeysGetter newInstance(ICSVParser iCSVParser, IRemoteConfigService iRemoteConfigService) {
    return new InterestingPopupWindowSortKeysGetter(iCSVParser, iRemoteConfigService);
  }
}
