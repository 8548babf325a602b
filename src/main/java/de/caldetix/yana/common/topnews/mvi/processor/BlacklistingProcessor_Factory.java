/*
 * Dagger factory that assembles a BlacklistingProcessor from a blacklisted-data model, the home
 * navigation interactor and a scheduler provider. get() resolves all three providers on every call
 * and passes the values to newInstance(), which invokes the constructor. As a result, each get()
 * yields a new processor, and the parameter order in newInstance() must line up with the
 * processor's constructor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.IBlackListedDataModel;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class BlacklistingProcessor_Factory implements Factory<BlacklistingProcessor> {
  private final Provider<IBlackListedDataModel> blackListedDataModelProvider;

  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  /**
   * The type is ISchedulerProvider, not the ISchedulers used by TopNewsReducer_Factory, so
   * rebinding schedulers here means changing this field, both factory parameters and
   * newInstance().
   */
  private final Provider<ISchedulerProvider> schedulersProvider;

  public BlacklistingProcessor_Factory(
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    this.blackListedDataModelProvider = blackListedDataModelProvider;
    this.homeNavigationProvider = homeNavigationProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BlacklistingProcessor get() {
    // Every call resolves all three providers in argument order before construction, so sharing
    // across processors comes from provider scoping alone.
    return newInstance(
        blackListedDataModelProvider.get(), homeNavigationProvider.get(), schedulersProvider.get());
  }

  public static BlacklistingProcessor_Factory create(
      Provider<IBlackListedDataModel> blackListedDataModelProvider,
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<ISchedulerProvider> schedulersProvider) {
    return new BlacklistingProcessor_Factory(
        blackListedDataModelProvider, homeNavigationProvider, schedulersProvider);
  }

  public static BlacklistingProcessor newInstance(
      IBlackListedDataModel blackListedDataModel,
      IHomeNavigationInteractor homeNavigation,
      ISchedulerProvider schedulers) {
    return new BlacklistingProcessor(blackListedDataModel, homeNavigation, schedulers);
  }
}
