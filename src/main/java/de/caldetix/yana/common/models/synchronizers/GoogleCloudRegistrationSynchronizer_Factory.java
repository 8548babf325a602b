/*
 * Builds GoogleCloudRegistrationSynchronizer instances for Dagger from four providers. get()
 * resolves every provider at once, with no lazy wrapping, and passes the values to newInstance.
 * newInstance calls the constructor in the order interactor, network status, schedulers, random
 * provider, and create only wraps the providers in a new factory.
 */
package de.caldetix.yana.common.models.synchronizers;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudRegistrationInteractor;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class GoogleCloudRegistrationSynchronizer_Factory implements Factory<GoogleCloudRegistrationSynchronizer> {
  /**
   * The registration interactor's provider is called once per built synchronizer, so whether
   * instances are shared depends on that provider's own binding.
   */
  private final Provider<IGoogleCloudRegistrationInteractor> gcmInteractorProvider;

  private final Provider<INetworkStatusProvider> networkStatusProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IRandomProvider> randomProvider;

  public GoogleCloudRegistrationSynchronizer_Factory(
      Provider<IGoogleCloudRegistrationInteractor> gcmInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRandomProvider> randomProvider) {
    this.gcmInteractorProvider = gcmInteractorProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.schedulersProvider = schedulersProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public GoogleCloudRegistrationSynchronizer get() {
    // Each call creates a new synchronizer. Unlike the blacklisted-sources factory, this one
    // resolves the interactor eagerly, at construction time.
    return newInstance(gcmInteractorProvider.get(), networkStatusProvider.get(), schedulersProvider.get(), randomProvider.get());
  }

  public static GoogleCloudRegistrationSynchronizer_Factory create(
      Provider<IGoogleCloudRegistrationInteractor> gcmInteractorProvider,
      Provider<INetworkStatusProvider> networkStatusProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IRandomProvider> randomProvider) {
    return new GoogleCloudRegistrationSynchronizer_Factory(gcmInteractorProvider, networkStatusProvider, schedulersProvider, randomProvider);
  }

  public static GoogleCloudRegistrationSynchronizer newInstance(IGoogleCloudRegistrationInteractor gcmInteractor, INetworkStatusProvider networkStatus, ISchedulers schedulers, IRandomProvider randomProvider) {
    return new GoogleCloudRegistrationSynchronizer(gcmInteractor, networkStatus, schedulers, randomProvider);
  }
}
