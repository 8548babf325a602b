/*
 * Supplies UserLoginService instances to Dagger from five dependency providers, resolving each one
 * only when get() is called. Each get() builds a new service through the package-private injected
 * constructor, so every instance receives the default retry settings that constructor creates
 * rather than ones supplied here.
 */
package de.caldetix.yana.internal.services;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class UserLoginService_Factory implements Factory<UserLoginService> {
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<IRandomProvider> randomProvider;

  /**
   * Only stores the providers; none is resolved until get().
   */
  public UserLoginService_Factory(
      Provider<IDataModel> dataModelProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    this.dataModelProvider = dataModelProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public UserLoginService get() {
    // Arguments follow the injected constructor's parameter order; the retry settings are not a
    // parameter here and come from that constructor.
    return new UserLoginService(
        dataModelProvider.get(),
        systemInfoProvider.get(),
        networkStatusProvider.get(),
        schedulerProvider.get(),
        randomProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static UserLoginService_Factory create(
      Provider<IDataModel> dataModelProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    return new UserLoginService_Factory(
        dataModelProvider,
        systemInfoProvider,
        networkStatusProvider,
        schedulerProvider,
        randomProvider);
  }
}
