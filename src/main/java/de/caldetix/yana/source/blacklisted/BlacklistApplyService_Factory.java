/*
 * Dagger factory that builds a BlacklistApplyService from the blacklist change data model and the
 * scheduler provider. The providers are stored on construction and resolved only when get is
 * called.
 */
package de.caldetix.yana.source.blacklisted;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class BlacklistApplyService_Factory implements Factory<BlacklistApplyService> {
  private final Provider<IBlacklistSourceChangeDataModel> dataModelProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public BlacklistApplyService_Factory(Provider<IBlacklistSourceChangeDataModel> dataModelProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.dataModelProvider = dataModelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlacklistApplyService get() {
    // Resolves both providers and builds a new service on each call; instances are not shared, so
    // each one has its own apply stream and subscriptions.
    return newInstance(dataModelProvider.get(), schedulerProvider.get());
  }

  public static BlacklistApplyService_Factory create(
      Provider<IBlacklistSourceChangeDataModel> dataModelProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new BlacklistApplyService_Factory(dataModelProvider, schedulerProvider);
  }

  /**
   * Builds the service straight from resolved dependencies, without going through providers.
   */
  public static BlacklistApplyService newInstance(IBlacklistSourceChangeDataModel dataModel,
      ISchedulers schedulerProvider) {
    return new BlacklistApplyService(dataModel, schedulerProvider);
  }
}
