/*
 * Dagger factory for RichNotificationManager: get() resolves the SrnRichNotificationManagerFactory
 * and hands it to newInstance, so each call asks that factory for a new optional manager.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RichNotificationManager_Factory implements Factory<RichNotificationManager> {
  private final Provider<SrnRichNotificationManagerFactory> factoryProvider;

  public RichNotificationManager_Factory(Provider<SrnRichNotificationManagerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RichNotificationManager get() {
    return newInstance(factoryProvider.get());
  }

  public static RichNotificationManager_Factory create(
      Provider<SrnRichNotificationManagerFactory> factoryProvider) {
    return new RichNotificationManager_Factory(factoryProvider);
  }

  /**
   * Builds directly from an already-resolved factory, without the provider.
   */
  public static RichNotificationManager newInstance(SrnRichNotificationManagerFactory factory) {
    return new RichNotificationManager(factory);
  }
}
