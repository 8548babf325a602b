/*
 * Supplies BrazeInAppMessageDeserializerProvider instances to dependency injection, wrapping the
 * Braze instance taken from its single provider field.
 */
package de.caldetix.yana.comcard.utils;

import com.braze.Braze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeInAppMessageDeserializerProvider_Factory implements Factory<BrazeInAppMessageDeserializerProvider> {
  /**
   * This provider is consulted on every get(); the factory holds no Braze instance of its own.
   */
  private final Provider<Braze> appBoyProvider;

  public BrazeInAppMessageDeserializerProvider_Factory(Provider<Braze> appBoyProvider) {
    this.appBoyProvider = appBoyProvider;
  }

  @Override
  public BrazeInAppMessageDeserializerProvider get() {
    // Every get() builds a new deserializer provider around whatever Braze instance the provider
    // returns at that moment.
    return newInstance(appBoyProvider.get());
  }

  public static BrazeInAppMessageDeserializerProvider_Factory create(
      Provider<Braze> appBoyProvider) {
    return new BrazeInAppMessageDeserializerProvider_Factory(appBoyProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a Braze instance.
   */
  public static BrazeInAppMessageDeserializerProvider newInstance(Braze appBoy) {
    return new BrazeInAppMessageDeserializerProvider(appBoy);
  }
}
