/*
 * Supplies BlackListedDataModel instances for Dagger. It holds a provider for the BlackListed
 * store and one for the scheduler provider, and each get() call builds a new model from whatever
 * those two providers return at that moment.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class BlackListedDataModel_Factory
    implements Factory<BlackListedDataModel> {
  private final Provider<IStore<BlackListed>> blackListedStoreProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public BlackListedDataModel_Factory(
      Provider<IStore<BlackListed>> blackListedStoreProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.blackListedStoreProvider = blackListedStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Both providers are queried again on every call, so no model instance is cached here, and any
   * reuse depends on how the providers are scoped.
   */
  @Override
  public BlackListedDataModel get() {
    return new BlackListedDataModel(
        blackListedStoreProvider.get(), schedulerProvider.get());
  }

  public static BlackListedDataModel_Factory create(
      Provider<IStore<BlackListed>> blackListedStoreProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BlackListedDataModel_Factory(
        blackListedStoreProvider, schedulerProvider);
  }
}
