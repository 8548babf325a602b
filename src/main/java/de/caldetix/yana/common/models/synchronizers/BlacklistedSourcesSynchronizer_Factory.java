/*
 * Builds BlacklistedSourcesSynchronizer instances for Dagger from five providers. Each get() call
 * draws a fresh value from four of them and wraps the API gateway provider in DoubleCheck.lazy, so
 * the gateway is resolved only when the synchronizer first asks for it. The static create method
 * wraps the providers in a new factory, and newInstance calls the constructor directly with
 * already resolved arguments.
 */
package de.caldetix.yana.common.models.synchronizers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.common.models.BlacklistedSourcesSynchronizerDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class BlacklistedSourcesSynchronizer_Factory implements Factory<BlacklistedSourcesSynchronizer> {
  private final Provider<BlacklistedSourcesSynchronizerDataModel> blacklistedSourcesDataModelProvider;

  /**
   * This field stays a plain Provider even though the synchronizer takes a Lazy; the conversion
   * happens per instance in get().
   */
  private final Provider<IYanaApiGateway> yanaApiLazyProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IRandomProvider> randomProvider;

  public BlacklistedSourcesSynchronizer_Factory(
      Provider<BlacklistedSourcesSynchronizerDataModel> blacklistedSourcesDataModelProvider,
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.yanaApiLazyProvider = yanaApiLazyProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public BlacklistedSourcesSynchronizer get() {
    // A new Lazy is made on every call, so each synchronizer caches its own gateway after its
    // first get() and shares that cache with no other synchronizer built here. Argument order must
    // match the constructor: data model, gateway, network status, schedulers, random provider.
    return newInstance(blacklistedSourcesDataModelProvider.get(), DoubleCheck.lazy(yanaApiLazyProvider), networkStatusProvider.get(), schedulerProvider.get(), randomProvider.get());
  }

  public static BlacklistedSourcesSynchronizer_Factory create(
      Provider<BlacklistedSourcesSynchronizerDataModel> blacklistedSourcesDataModelProvider,
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    return new BlacklistedSourcesSynchronizer_Factory(blacklistedSourcesDataModelProvider, yanaApiLazyProvider, networkStatusProvider, schedulerProvider, randomProvider);
  }

  public static BlacklistedSourcesSynchronizer newInstance(BlacklistedSourcesSynchronizerDataModel blacklistedSourcesDataModel, Lazy<IYanaApiGateway> yanaApiLazy, INetworkStatusProvider networkStatus, ISchedulers schedulerProvider, IRandomProvider randomProvider) {
    return new BlacklistedSourcesSynchronizer(blacklistedSourcesDataModel, yanaApiLazy, networkStatus, schedulerProvider, randomProvider);
  }
}
