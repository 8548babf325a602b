/*
 * Supplies AdvertisementCardViewBinderFactory instances for dependency injection from a provider
 * of AdvertisementCardView.
 */
package de.caldetix.yana.internal.ui.adapters;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.ui.AdvertisementCardView;

import javax.inject.Provider;

public final class AdvertisementCardViewBinderFactory_Factory implements Factory<AdvertisementCardViewBinderFactory> {
  private final Provider<AdvertisementCardView> factoryProvider;

  public AdvertisementCardViewBinderFactory_Factory(
      Provider<AdvertisementCardView> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * The provider is passed on unresolved, so the binder factory decides when and how often an
   * AdvertisementCardView is obtained, rather than receiving a single view here.
   */
  @Override
  public AdvertisementCardViewBinderFactory get() {
    return newInstance(factoryProvider);
  }

  public static AdvertisementCardViewBinderFactory_Factory create(
      Provider<AdvertisementCardView> factoryProvider) {
    return new AdvertisementCardViewBinderFactory_Factory(factoryProvider);
  }

  public static AdvertisementCardViewBinderFactory newInstance(
      Provider<AdvertisementCardView> factoryProvider) {
    return new AdvertisementCardViewBinderFactory(factoryProvider);
  }
}
