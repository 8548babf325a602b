/*
 * Supplies IGcmSynchronizer from CloudMessagingProvidesModule.providesGCMSynchronizer and passes
 * it a Lazy around the GoogleCloudRegistrationSynchronizer provider. Building the concrete
 * synchronizer and its dependencies is put off until the Lazy is first read, so calling get() here
 * does not construct them.
 */
package de.caldetix.yana.internal.injections;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.models.synchronizers.GoogleCloudRegistrationSynchronizer;
import de.caldetix.yana.common.models.synchronizers.interfaces.IGcmSynchronizer;

import javax.inject.Provider;

public final class CloudMessagingProvidesModule_ProvidesGCMSynchronizerFactory implements Factory<IGcmSynchronizer> {
  private final CloudMessagingProvidesModule module;

  private final Provider<GoogleCloudRegistrationSynchronizer> gcmSynchronizerProvider;

  public CloudMessagingProvidesModule_ProvidesGCMSynchronizerFactory(CloudMessagingProvidesModule module, Provider<GoogleCloudRegistrationSynchronizer> gcmSynchronizerProvider) {
    this.module = module;
    this.gcmSynchronizerProvider = gcmSynchronizerProvider;
  }

  @Override
  public IGcmSynchronizer get() {
    // Each call wraps the same provider in a fresh Lazy, so two results do not share a Lazy cache,
    // though a scoped provider could still hand both one synchronizer.
    return providesGCMSynchronizer(module, DoubleCheck.lazy(gcmSynchronizerProvider));
  }

  public static CloudMessagingProvidesModule_ProvidesGCMSynchronizerFactory create(CloudMessagingProvidesModule module, Provider<GoogleCloudRegistrationSynchronizer> gcmSynchronizerProvider) {
    return new CloudMessagingProvidesModule_ProvidesGCMSynchronizerFactory(module, gcmSynchronizerProvider);
  }

  public static IGcmSynchronizer providesGCMSynchronizer(CloudMessagingProvidesModule instance, Lazy<GoogleCloudRegistrationSynchronizer> gcmSynchronizer) {
    return Preconditions.checkNotNullFromProvides(instance.providesGCMSynchronizer(gcmSynchronizer));
  }
}
