/*
 * Supplies InterestingPopupWindowSortKeysGetter instances to Dagger. It pulls a CSV parser and a
 * remote-config service from their providers whenever an instance is requested.
 */
package de.caldetix.yana.internal.interactors.bottomarea;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class InterestingPopupWindowSortKeysGetter_Factory implements Factory<InterestingPopupWindowSortKeysGetter> {
  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public InterestingPopupWindowSortKeysGetter_Factory(Provider<ICSVParser> csvParserProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    this.csvParserProvider = csvParserProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public InterestingPopupWindowSortKeysGetter get() {
    // Each call asks both providers again and builds a new getter. Whether the parser and config
    // service are shared between getters depends on how those providers are scoped.
    return new InterestingPopupWindowSortKeysGetter(csvParserProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static InterestingPopupWindowSortKeysGetter_Factory create(
      Provider<ICSVParser> csvParserProvider, Provider<IRemoteConfigService> remoteConfigServiceProvider) {
    return new InterestingPopupWindowSortKeysGetter_Factory(csvParserProvider, remoteConfigServiceProvider);
  }
}
