/*
 * Builds AdsInstrumentation objects for Dagger. get() asks the stored provider for an
 * advertisement manager provider and hands it to newInstance, which calls the constructor
 * directly, so every get() call makes a new instance.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdvertisementManagerProvider;

import javax.inject.Provider;

public final class AdsInstrumentation_Factory implements Factory<AdsInstrumentation> {
  private final Provider<IAdvertisementManagerProvider> advertisementManagerProvider;

  public AdsInstrumentation_Factory(
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
    this.advertisementManagerProvider = advertisementManagerProvider;
  }

  @Override
  public AdsInstrumentation get() {
    return newInstance(advertisementManagerProvider.get());
  }

  public static AdsInstrumentation_Factory create(
      Provider<IAdvertisementManagerProvider> advertisementManagerProvider) {
    return new AdsInstrumentation_Factory(advertisementManagerProvider);
  }

  /**
   * Static entry point that skips the provider, for callers already holding the dependency.
   */
  public static AdsInstrumentation newInstance(
      IAdvertisementManagerProvider advertisementManagerProvider) {
    return new AdsInstrumentation(advertisementManagerProvider);
  }
}
