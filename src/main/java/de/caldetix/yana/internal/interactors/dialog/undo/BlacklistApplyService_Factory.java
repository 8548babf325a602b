/*
 * Dependency-injection factory that builds a BlacklistApplyService from two providers, asking both
 * providers for their current values each time get is called.
 */
package de.caldetix.yana.internal.interactors.dialog.undo;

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
    // Each call yields a separate service with its own apply stream, so apply on one service never
    // triggers a blacklisting initiated through another.
    return new BlacklistApplyService(dataModelProvider.get(), schedulerProvider.get());
  }

  /**
   * Static helper equivalent to the constructor; it stores the providers without calling them.
   */
  public static BlacklistApplyService_Factory create(
      Provider<IBlacklistSourceChangeDataModel> dataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlacklistApplyService_Factory(dataModelProvider, schedulerProvider);
  }
}
