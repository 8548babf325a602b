/*
 * Creates InStreamSpecialCardPositionProvider instances for Dagger. It stores a remote config
 * provider and a dev preference provider. Each get() call pulls one value from each and passes
 * them to the constructor in that order.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.IDevPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class InStreamSpecialCardPositionProvider_Factory implements Factory<InStreamSpecialCardPositionProvider> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IDevPreferenceProvider> devPreferencesProvider;

  public InStreamSpecialCardPositionProvider_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IDevPreferenceProvider> devPreferencesProvider) {  
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.devPreferencesProvider = devPreferencesProvider;
  }

  @Override
  public InStreamSpecialCardPositionProvider get() {  
    // A new position provider is built on every call.
    return new InStreamSpecialCardPositionProvider(remoteConfigServiceProvider.get(), devPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two providers in the same order.
   */
  public static InStreamSpecialCardPositionProvider_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IDevPreferenceProvider> devPreferencesProvider) {  
    return new InStreamSpecialCardPositionProvider_Factory(remoteConfigServiceProvider, devPreferencesProvider);
  }
}
