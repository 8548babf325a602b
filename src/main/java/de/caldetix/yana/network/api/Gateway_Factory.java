/*
 * Builds Gateway objects for Dagger from five providers: the three API versions, network status
 * and schedulers. The factory stores the providers, and get() resolves each one and hands the five
 * results to newInstance(), which calls the Gateway constructor. create() makes a new factory per
 * call.
 */
package de.caldetix.yana.network.api;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class Gateway_Factory implements Factory<Gateway> {
  private final Provider<IYanaApiV2> yanaApiV2Provider;

  private final Provider<IYanaApiV3> yanaApiV3Provider;

  private final Provider<IYanaApiV1> yanaApiV1Provider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * The API providers come in the order V2, V3, V1, not by version number; create(), get() and
   * newInstance() all keep this order.
   */
  public Gateway_Factory(Provider<IYanaApiV2> yanaApiV2Provider,
      Provider<IYanaApiV3> yanaApiV3Provider, Provider<IYanaApiV1> yanaApiV1Provider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.yanaApiV2Provider = yanaApiV2Provider;
    this.yanaApiV3Provider = yanaApiV3Provider;
    this.yanaApiV1Provider = yanaApiV1Provider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Gateway get() {
    // Each provider is resolved in argument order on every call, so a new Gateway is built each
    // time with freshly obtained dependencies.
    return newInstance(yanaApiV2Provider.get(), yanaApiV3Provider.get(), yanaApiV1Provider.get(), networkStatusProvider.get(), schedulersProvider.get());
  }

  public static Gateway_Factory create(Provider<IYanaApiV2> yanaApiV2Provider,
      Provider<IYanaApiV3> yanaApiV3Provider, Provider<IYanaApiV1> yanaApiV1Provider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new Gateway_Factory(yanaApiV2Provider, yanaApiV3Provider, yanaApiV1Provider, networkStatusProvider, schedulersProvider);
  }

  /**
   * Lets callers build a Gateway directly from resolved dependencies, bypassing the Provider
   * layer.
   */
  public static Gateway newInstance(IYanaApiV2 yanaApiV2Provider, IYanaApiV3 yanaApiV3Provider,
      IYanaApiV1 yanaApiV1Provider, INetworkStatusProvider networkStatusProvider,
      ISchedulers schedulersProvider) {
    return new Gateway(yanaApiV2Provider, yanaApiV3Provider, yanaApiV1Provider, networkStatusProvider, schedulersProvider);
  }
}
