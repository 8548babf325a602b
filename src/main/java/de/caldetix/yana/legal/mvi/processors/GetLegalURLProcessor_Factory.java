/*
 * Dagger factory for GetLegalURLProcessor, which needs six dependencies: network status, the data
 * model, system info, schedulers, a random source and a base endpoint. The constructor and
 * create() only keep the six providers and resolve none of them. get() pulls one value from each
 * provider, in field order, and hands them to newInstance, which passes them to the processor
 * constructor in that same order.
 */
package de.caldetix.yana.legal.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.network.api.IEndpoint;

import javax.inject.Provider;

public final class GetLegalURLProcessor_Factory implements Factory<GetLegalURLProcessor> {
  /**
   * The field name differs from its type: it supplies the INetworkStatusProvider that is passed
   * first to the processor.
   */
  private final Provider<INetworkStatusProvider> networkProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRandomProvider> randomProvider;

  /**
   * Supplies the IEndpoint that is passed last, as the processor's baseEndpoint argument.
   */
  private final Provider<IEndpoint> baseEndpointProvider;

  public GetLegalURLProcessor_Factory(Provider<INetworkStatusProvider> networkProvider,
      Provider<IDataModel> dataModelProvider, Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<ISchedulers> schedulersProvider, Provider<IRandomProvider> randomProvider,
      Provider<IEndpoint> baseEndpointProvider) {
    this.networkProvider = networkProvider;
    this.dataModelProvider = dataModelProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.schedulersProvider = schedulersProvider;
    this.randomProvider = randomProvider;
    this.baseEndpointProvider = baseEndpointProvider;
  }

  /**
   * All six providers are resolved at call time, so a provider that throws does so here rather
   * than when the factory is created. Each call yields a new processor.
   */
  @Override
  public GetLegalURLProcessor get() {
    return newInstance(networkProvider.get(), dataModelProvider.get(), systemInfoProvider.get(), schedulersProvider.get(), randomProvider.get(), baseEndpointProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the providers without resolving them.
   */
  public static GetLegalURLProcessor_Factory create(
      Provider<INetworkStatusProvider> networkProvider, Provider<IDataModel> dataModelProvider,
      Provider<ISystemInfoProvider> systemInfoProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IRandomProvider> randomProvider, Provider<IEndpoint> baseEndpointProvider) {
    return new GetLegalURLProcessor_Factory(networkProvider, dataModelProvider, systemInfoProvider, schedulersProvider, randomProvider, baseEndpointProvider);
  }

  public static GetLegalURLProcessor newInstance(INetworkStatusProvider networkProvider,
      IDataModel dataModel, ISystemInfoProvider systemInfoProvider, ISchedulers schedulers,
      IRandomProvider randomProvider, IEndpoint baseEndpoint) {
    return new GetLegalURLProcessor(networkProvider, dataModel, systemInfoProvider, schedulers, randomProvider, baseEndpoint);
  }
}
