/*
 * Dagger factory that builds a new GoogleCloudSubscriptionInteractor on each get() call. It holds
 * providers rather than instances, so the scheduler and pub-sub dependencies are resolved at that
 * moment. It can be built through the constructor or through the static create method, which does
 * the same.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IGcmPubSubProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class GoogleCloudSubscriptionInteractor_Factory implements Factory<GoogleCloudSubscriptionInteractor> {
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<IGcmPubSubProvider> gcmPubSubProvider;

  public GoogleCloudSubscriptionInteractor_Factory(Provider<ISchedulerProvider> schedulerProvider, Provider<IGcmPubSubProvider> gcmPubSubProvider) {  
    this.schedulerProvider = schedulerProvider;
    this.gcmPubSubProvider = gcmPubSubProvider;
  }

  @Override
  public GoogleCloudSubscriptionInteractor get() {  
    // The interactor's constructor rejects null dependencies through Preconditions, so a provider
    // that yields null fails here.
    return new GoogleCloudSubscriptionInteractor(schedulerProvider.get(), gcmPubSubProvider.get());
  }

  public static GoogleCloudSubscriptionInteractor_Factory create(Provider<ISchedulerProvider> schedulerProvider, Provider<IGcmPubSubProvider> gcmPubSubProvider) {  
    return new GoogleCloudSubscriptionInteractor_Factory(schedulerProvider, gcmPubSubProvider);
  }
}
