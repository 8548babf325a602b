/*
 * Supplies IGoogleInstanceIdProvider by handing CloudMessagingProvidesModule a Lazy of
 * GoogleInstanceIdProvider instead of an instance. The concrete provider is built only when that
 * Lazy is first read, and the same Lazy reuses it afterwards.
 */
package de.caldetix.yana.internal.injections;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.GoogleInstanceIdProvider;
import de.caldetix.yana.common.providers.interfaces.IGoogleInstanceIdProvider;

import javax.inject.Provider;

public final class CloudMessagingProvidesModule_ProvidesGoogleInstanceIdProviderFactory implements Factory<IGoogleInstanceIdProvider> {
  private final CloudMessagingProvidesModule module;

  /**
   * Kept as a plain Provider; the Lazy wrapper is created in get(), so every factory call starts
   * with an unread Lazy.
   */
  private final Provider<GoogleInstanceIdProvider> googleInstanceIdProvider;

  public CloudMessagingProvidesModule_ProvidesGoogleInstanceIdProviderFactory(CloudMessagingProvidesModule module, Provider<GoogleInstanceIdProvider> googleInstanceIdProvider) {
    this.module = module;
    this.googleInstanceIdProvider = googleInstanceIdProvider;
  }

  @Override
  public IGoogleInstanceIdProvider get() {
    return providesGoogleInstanceIdProvider(module, DoubleCheck.lazy(googleInstanceIdProvider));
  }

  public static CloudMessagingProvidesModule_ProvidesGoogleInstanceIdProviderFactory create(CloudMessagingProvidesModule module, Provider<GoogleInstanceIdProvider> googleInstanceIdProvider) {
    return new CloudMessagingProvidesModule_ProvidesGoogleInstanceIdProviderFactory(module, googleInstanceIdProvider);
  }

  /**
   * Direct callers must supply their own Lazy; the result goes through the same null check as in
   * get().
   */
  public static IGoogleInstanceIdProvider providesGoogleInstanceIdProvider(CloudMessagingProvidesModule instance, Lazy<GoogleInstanceIdProvider> googleInstanceIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleInstanceIdProvider(googleInstanceIdProvider));
  }
}
