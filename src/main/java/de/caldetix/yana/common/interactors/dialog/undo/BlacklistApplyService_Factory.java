/*
 * Builds BlacklistApplyService instances for dependency injection. The data model and scheduler
 * providers are read only when get() runs, so each call yields a new service from whatever those
 * providers return at that moment; create() is a static shortcut to the constructor.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class BlacklistApplyService_Factory implements Factory<BlacklistApplyService> {
  private final Provider<IBlacklistSourceChangeDataModel> dataModelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public BlacklistApplyService_Factory(
      Provider<IBlacklistSourceChangeDataModel> dataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.dataModelProvider = dataModelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlacklistApplyService get() {
    // Arguments follow the service constructor order: the data model first, then the scheduler
    // provider.
    return new BlacklistApplyService(dataModelProvider.get(), schedulerProvider.get());
  }

  public static BlacklistApplyService_Factory create(
      Provider<IBlacklistSourceChangeDataModel> dataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlacklistApplyService_Factory(dataModelProvider, schedulerProvider);
  }
}
