/*
 * Supplies IGcmPubSubProvider through CloudMessagingProvidesModule, handing the module a Lazy
 * instead of a built GcmPubSubProvider. The concrete provider is created only when the module, or
 * whatever it returns, first calls get() on that Lazy.
 */
package de.caldetix.yana.internal.injections;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.GcmPubSubProvider;
import de.caldetix.yana.common.providers.interfaces.IGcmPubSubProvider;

import javax.inject.Provider;

public final class CloudMessagingProvidesModule_ProvideGcmPubSubProviderFactory implements Factory<IGcmPubSubProvider> {
  private final CloudMessagingProvidesModule module;

  private final Provider<GcmPubSubProvider> gcmPubSubProvider;

  public CloudMessagingProvidesModule_ProvideGcmPubSubProviderFactory(CloudMessagingProvidesModule module, Provider<GcmPubSubProvider> gcmPubSubProvider) {
    this.module = module;
    this.gcmPubSubProvider = gcmPubSubProvider;
  }

  @Override
  public IGcmPubSubProvider get() {
    // DoubleCheck.lazy makes the first get() on the Lazy create the instance and later calls reuse
    // it; a new Lazy is made on every factory get(), so that caching lasts only as long as the
    // returned object.
    return provideGcmPubSubProvider(module, DoubleCheck.lazy(gcmPubSubProvider));
  }

  public static CloudMessagingProvidesModule_ProvideGcmPubSubProviderFactory create(CloudMessagingProvidesModule module, Provider<GcmPubSubProvider> gcmPubSubProvider) {
    return new CloudMessagingProvidesModule_ProvideGcmPubSubProviderFactory(module, gcmPubSubProvider);
  }

  public static IGcmPubSubProvider provideGcmPubSubProvider(CloudMessagingProvidesModule instance, Lazy<GcmPubSubProvider> gcmPubSubProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGcmPubSubProvider(gcmPubSubProvider));
  }
}
