/*
 * Dagger factory for GoogleCloudSubscriptionInteractor: create wraps the two providers, and each
 * get() asks both for a value and builds a fresh interactor through newInstance.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IGcmPubSubProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class GoogleCloudSubscriptionInteractor_Factory implements Factory<GoogleCloudSubscriptionInteractor> {
  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IGcmPubSubProvider> gcmPubSubProvider;

  public GoogleCloudSubscriptionInteractor_Factory(
      Provider<ISchedulers> schedulerProvider, Provider<IGcmPubSubProvider> gcmPubSubProvider) {
    this.schedulerProvider = schedulerProvider;
    this.gcmPubSubProvider = gcmPubSubProvider;
  }

  @Override
  public GoogleCloudSubscriptionInteractor get() {
    // The scheduler provider is read first and the pub/sub provider second, matching the
    // constructor's parameter order.
    return newInstance(schedulerProvider.get(), gcmPubSubProvider.get());
  }

  public static GoogleCloudSubscriptionInteractor_Factory create(
      Provider<ISchedulers> schedulerProvider, Provider<IGcmPubSubProvider> gcmPubSubProvider) {
    return new GoogleCloudSubscriptionInteractor_Factory(schedulerProvider, gcmPubSubProvider);
  }

  /**
   * Builds the interactor directly from ready values, bypassing the stored providers.
   */
  public static GoogleCloudSubscriptionInteractor newInstance(
      ISchedulers schedulerProvider, IGcmPubSubProvider gcmPubSubProvider) {
    return new GoogleCloudSubscriptionInteractor(schedulerProvider, gcmPubSubProvider);
  }
}
