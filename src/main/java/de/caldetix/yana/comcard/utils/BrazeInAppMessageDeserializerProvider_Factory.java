package de.caldetix.yana.comcard.utils;

import com.appboy.Appboy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeInAppMessageDeserializerProvider_Factory implements Factory<BrazeInAppMessageDeserializerProvider> {
  private final Provider<Appboy> appBoyProvider;

  public BrazeInAppMessageDeserializerProvider_Factory(Provider<Appboy> appBoyProvider) {
    this.appBoyProvider = appBoyProvider;
  }

  @Override
  public BrazeInAppMessageDeserializerProvider get() {
    // Every get() builds a new deserializer provider around whatever Appboy instance the provider
    // returns at that moment.
    return newInstance(appBoyProvider.get());
  }

  public static BrazeInAppMessageDeserializerProvider_Factory create(
      Provider<Appboy> appBoyProvider) {
    return new BrazeInAppMessageDeserializerProvider_Factory(appBoyProvider);
  }

  public static BrazeInAppMessageDeserializerProvider newInstance(Appboy appBoy) {
    return new BrazeInAppMessageDeserializerProvider(appBoy);
  }
}
