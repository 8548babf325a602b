/*
 * Supplies AdvertisementManagerProvider objects to the injection graph. A context wrapper, the
 * remote config service and the ad-consent config use case are held as providers and resolved
 * together each time get() runs.
 */
package de.caldetix.yana.internal.advertisement;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.consent.IGetAdConsentConfigUseCase;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AdvertisementManagerProvider_Factory implements Factory<AdvertisementManagerProvider> {
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IRemoteConfigService> remoteConfigProvider;

  private final Provider<IGetAdConsentConfigUseCase> getAdConsentConfigUseCaseProvider;

  public AdvertisementManagerProvider_Factory(Provider<IWrapper<Context>> contextProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetAdConsentConfigUseCase> getAdConsentConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getAdConsentConfigUseCaseProvider = getAdConsentConfigUseCaseProvider;
  }

  @Override
  public AdvertisementManagerProvider get() {
    // Every call creates a new AdvertisementManagerProvider. The context arrives wrapped in
    // IWrapper rather than as a raw Context. Whether the three dependencies are shared between
    // calls depends only on what their providers return.
    return new AdvertisementManagerProvider(
        contextProvider.get(), remoteConfigProvider.get(), getAdConsentConfigUseCaseProvider.get());
  }

  /**
   * Static convenience equivalent to the constructor, taking the providers in the same order.
   */
  public static AdvertisementManagerProvider_Factory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IRemoteConfigService> remoteConfigProvider,
      Provider<IGetAdConsentConfigUseCase> getAdConsentConfigUseCaseProvider) {
    return new AdvertisementManagerProvider_Factory(contextProvider, remoteConfigProvider, getAdConsentConfigUseCaseProvider);
  }
}
