/*
 * Builds UserLoginService instances from five providers: data model, system info, network status,
 * schedulers and a random source. The constructor and create() only store the providers. get()
 * requests one value from each and hands them to newInstance, which calls the UserLoginService
 * constructor with the same five arguments in order.
 */
package de.caldetix.yana.common.services;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserLoginService_Factory implements Factory<UserLoginService> {
  // Providers are kept unresolved, so nothing is created until get().
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IRandomProvider> randomProvider;

  public UserLoginService_Factory(Provider<IDataModel> dataModelProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IRandomProvider> randomProvider) {
    this.dataModelProvider = dataModelProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public UserLoginService get() {
    // All five dependencies are resolved eagerly, left to right, on every call. If one provider
    // throws, the later ones are not asked and no service is built.
    return newInstance(dataModelProvider.get(), systemInfoProvider.get(), networkStatusProvider.get(), schedulerProvider.get(), randomProvider.get());
  }

  public static UserLoginService_Factory create(Provider<IDataModel> dataModelProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulerProvider, Provider<IRandomProvider> randomProvider) {
    return new UserLoginService_Factory(dataModelProvider, systemInfoProvider, networkStatusProvider, schedulerProvider, randomProvider);
  }

  // Bypasses the providers for callers that already hold all five dependencies.
  public static UserLoginService newInstance(IDataModel dataModel,
      ISystemInfoProvider systemInfoProvider, INetworkStatusProvider networkStatusProvider,
      ISchedulers schedulerProvider, IRandomProvider randomProvider) {
    return new UserLoginService(dataModel, systemInfoProvider, networkStatusProvider, schedulerProvider, randomProvider);
  }
}
