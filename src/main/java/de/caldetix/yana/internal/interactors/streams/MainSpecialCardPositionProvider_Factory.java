package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Each get() builds a new provider from the remote config service supplied at that moment. create
 * only stores the provider.
 */
public final class MainSpecialCardPositionProvider_Factory implements Factory<MainSpecialCardPositionProvider> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  public MainSpecialCardPositionProvider_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider) {  
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public MainSpecialCardPositionProvider get() {  
    return new MainSpecialCardPositionProvider(remoteConfigServiceProvider.get());
  }

  public static MainSpecialCardPositionProvider_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider) {  
    return new MainSpecialCardPositionProvider_Factory(remoteConfigServiceProvider);
  }
}
