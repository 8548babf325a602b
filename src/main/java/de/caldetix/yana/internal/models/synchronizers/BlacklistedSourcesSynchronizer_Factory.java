/*
 * Supplies BlacklistedSourcesSynchronizer instances to dependency injection. Five providers are
 * stored by the constructor or by create() without being resolved. Each call to get() pulls a
 * value from four of them, wraps the API gateway provider in a caching lazy handle, and passes all
 * five to the synchronizer's constructor.
 */
package de.caldetix.yana.internal.models.synchronizers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.models.BlacklistedSourcesSynchronizerDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Provider;

public final class BlacklistedSourcesSynchronizer_Factory implements Factory<BlacklistedSourcesSynchronizer> {
  private final Provider<BlacklistedSourcesSynchronizerDataModel> blacklistedSourcesDataModelProvider;
  /**
   * The gateway is kept as a Provider rather than resolved here, and get() turns it into a Lazy.
   * The synchronizer only asks for the gateway when an upload first calls get() on it.
   */
  private final Provider<IYanaApiGateway> yanaApiLazyProvider;
  private final Provider<INetworkStatusProvider> networkStatusProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<IRandomProvider> randomProvider;

  public BlacklistedSourcesSynchronizer_Factory(
      Provider<BlacklistedSourcesSynchronizerDataModel> blacklistedSourcesDataModelProvider,
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    this.blacklistedSourcesDataModelProvider = blacklistedSourcesDataModelProvider;
    this.yanaApiLazyProvider = yanaApiLazyProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public BlacklistedSourcesSynchronizer get() {
    // Each call builds a new synchronizer and calls get() on the other providers again. Whether
    // instances share dependencies therefore depends on how those providers are scoped.
    return new BlacklistedSourcesSynchronizer(
        blacklistedSourcesDataModelProvider.get(),
        DoubleCheck.lazy(yanaApiLazyProvider),
        networkStatusProvider.get(),
        schedulerProvider.get(),
        randomProvider.get());
  }

  /**
   * Static equivalent of the constructor: it only stores the providers and resolves none of them.
   */
  public static BlacklistedSourcesSynchronizer_Factory create(
      Provider<BlacklistedSourcesSynchronizerDataModel> blacklistedSourcesDataModelProvider,
      Provider<IYanaApiGateway> yanaApiLazyProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    return new BlacklistedSourcesSynchronizer_Factory(
        blacklistedSourcesDataModelProvider,
        yanaApiLazyProvider,
        networkStatusProvider,
        schedulerProvider,
        randomProvider);
  }
}
