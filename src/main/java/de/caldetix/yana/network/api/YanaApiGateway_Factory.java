/*
 * Builds YanaApiGateway objects for Dagger from three providers: a single-item User store, an
 * IGateway and the network status provider. get() resolves all three in that order and passes them
 * to newInstance(), which calls the constructor; create() returns a new factory bound to the given
 * providers.
 */
package de.caldetix.yana.network.api;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;

import javax.inject.Provider;

public final class YanaApiGateway_Factory implements Factory<YanaApiGateway> {
  /**
   * Typed to ISingleItemStore of User, so only a store binding with exactly that generic type
   * satisfies this dependency.
   */
  private final Provider<ISingleItemStore<User>> userStoreProvider;

  /**
   * Depends on the IGateway abstraction rather than the concrete Gateway that Gateway_Factory
   * builds.
   */
  private final Provider<IGateway> gatewayProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  public YanaApiGateway_Factory(Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<IGateway> gatewayProvider, Provider<INetworkStatusProvider> networkStatusProvider) {
    this.userStoreProvider = userStoreProvider;
    this.gatewayProvider = gatewayProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public YanaApiGateway get() {
    // Resolves store, gateway and network status in constructor order each time, so every call
    // yields a new YanaApiGateway.
    return newInstance(userStoreProvider.get(), gatewayProvider.get(), networkStatusProvider.get());
  }

  public static YanaApiGateway_Factory create(Provider<ISingleItemStore<User>> userStoreProvider,
      Provider<IGateway> gatewayProvider, Provider<INetworkStatusProvider> networkStatusProvider) {
    return new YanaApiGateway_Factory(userStoreProvider, gatewayProvider, networkStatusProvider);
  }

  public static YanaApiGateway newInstance(ISingleItemStore<User> userStoreProvider,
      IGateway gatewayProvider, INetworkStatusProvider networkStatusProvider) {
    return new YanaApiGateway(userStoreProvider, gatewayProvider, networkStatusProvider);
  }
}
