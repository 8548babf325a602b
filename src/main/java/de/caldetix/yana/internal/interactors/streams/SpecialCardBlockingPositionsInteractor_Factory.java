/*
 * Creates SpecialCardBlockingPositionsInteractor instances for Dagger. It stores providers for
 * remote config, a CSV parser and a stream name. Each get() call pulls one value from each and
 * passes them to the constructor in that order.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.ICSVParser;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class SpecialCardBlockingPositionsInteractor_Factory implements Factory<SpecialCardBlockingPositionsInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ICSVParser> csvParserProvider;

  private final Provider<String> streamNameProvider;

  public SpecialCardBlockingPositionsInteractor_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<ICSVParser> csvParserProvider, Provider<String> streamNameProvider) {  
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.csvParserProvider = csvParserProvider;
    this.streamNameProvider = streamNameProvider;
  }

  @Override
  public SpecialCardBlockingPositionsInteractor get() {  
    // A new interactor is built on every call. The stream name comes from whatever String binding
    // the provider resolves to.
    return new SpecialCardBlockingPositionsInteractor(remoteConfigServiceProvider.get(), csvParserProvider.get(), streamNameProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static SpecialCardBlockingPositionsInteractor_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<ICSVParser> csvParserProvider, Provider<String> streamNameProvider) {  
    return new SpecialCardBlockingPositionsInteractor_Factory(remoteConfigServiceProvider, csvParserProvider, streamNameProvider);
  }
}
