/*
 * Supplies ScheduleAllBixbyCardsRefreshUseCase objects from four dependencies: a card refresh
 * interactor, a remote config service, a card SDK provider and a random provider. get() resolves
 * all four from the stored providers and newInstance hands them to the constructor in that same
 * order. create and the public constructor build the factory from the same four providers.
 */
package de.caldetix.yana.bixby.pulling;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.ISpageCardSdkProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class ScheduleAllBixbyCardsRefreshUseCase_Factory implements Factory<ScheduleAllBixbyCardsRefreshUseCase> {
  /**
   * Fields mirror the constructor parameters one to one, so adding a dependency means changing the
   * constructor, create, get and newInstance together.
   */
  private final Provider<IBixbyCardRefreshInteractor> bixbyCardRefreshInteractorProvider;

  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ISpageCardSdkProvider> spageCardSdkProvider;

  private final Provider<IRandomProvider> randomProvider;

  public ScheduleAllBixbyCardsRefreshUseCase_Factory(
      Provider<IBixbyCardRefreshInteractor> bixbyCardRefreshInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISpageCardSdkProvider> spageCardSdkProvider,
      Provider<IRandomProvider> randomProvider) {
    this.bixbyCardRefreshInteractorProvider = bixbyCardRefreshInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.spageCardSdkProvider = spageCardSdkProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public ScheduleAllBixbyCardsRefreshUseCase get() {
    // The providers are queried in field order on every call, so each call yields a new use case.
    return newInstance(bixbyCardRefreshInteractorProvider.get(), remoteConfigServiceProvider.get(), spageCardSdkProvider.get(), randomProvider.get());
  }

  public static ScheduleAllBixbyCardsRefreshUseCase_Factory create(
      Provider<IBixbyCardRefreshInteractor> bixbyCardRefreshInteractorProvider,
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<ISpageCardSdkProvider> spageCardSdkProvider,
      Provider<IRandomProvider> randomProvider) {
    return new ScheduleAllBixbyCardsRefreshUseCase_Factory(bixbyCardRefreshInteractorProvider, remoteConfigServiceProvider, spageCardSdkProvider, randomProvider);
  }

  /**
   * Builds the use case from values already in hand, bypassing all four providers.
   */
  public static ScheduleAllBixbyCardsRefreshUseCase newInstance(
      IBixbyCardRefreshInteractor bixbyCardRefreshInteractor,
      IRemoteConfigService remoteConfigService, ISpageCardSdkProvider spageCardSdkProvider,
      IRandomProvider randomProvider) {
    return new ScheduleAllBixbyCardsRefreshUseCase(bixbyCardRefreshInteractor, remoteConfigService, spageCardSdkProvider, randomProvider);
  }
}
