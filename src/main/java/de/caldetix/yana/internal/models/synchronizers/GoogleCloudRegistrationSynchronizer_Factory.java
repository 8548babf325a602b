/*
 * Supplies GoogleCloudRegistrationSynchronizer instances to dependency injection from four
 * providers that are stored at construction and only resolved inside get(). Unlike the
 * blacklisted-sources factory, it passes every dependency eagerly, so the interactor is obtained
 * as soon as a synchronizer is built.
 */
package de.caldetix.yana.internal.models.synchronizers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudRegistrationInteractor;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class GoogleCloudRegistrationSynchronizer_Factory implements Factory<GoogleCloudRegistrationSynchronizer> {
  /**
   * Provides the registration interactor, the first constructor argument.
   */
  private final Provider<IGoogleCloudRegistrationInteractor> gcmInteractorProvider;
  private final Provider<INetworkStatusProvider> networkStatusProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<IRandomProvider> randomProvider;

  public GoogleCloudRegistrationSynchronizer_Factory(
      Provider<IGoogleCloudRegistrationInteractor> gcmInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    this.gcmInteractorProvider = gcmInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public GoogleCloudRegistrationSynchronizer get() {
    // Resolves all four providers on every call and returns a new synchronizer, with arguments in
    // the order interactor, network status, scheduler, random.
    return new GoogleCloudRegistrationSynchronizer(
        gcmInteractorProvider.get(),
        networkStatusProvider.get(),
        schedulerProvider.get(),
        randomProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the providers without resolving them.
   */
  public static GoogleCloudRegistrationSynchronizer_Factory create(
      Provider<IGoogleCloudRegistrationInteractor> gcmInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IRandomProvider> randomProvider) {
    return new GoogleCloudRegistrationSynchronizer_Factory(
        gcmInteractorProvider,
        networkStatusProvider,
        schedulerProvider,
        randomProvider);
  }
}
