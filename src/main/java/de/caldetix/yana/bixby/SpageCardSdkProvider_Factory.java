/*
 * Creates SpageCardSdkProvider from an SsdkInterface and an Android Context, resolving both from
 * stored providers each time get() is called and handing them to newInstance.
 */
package de.caldetix.yana.bixby;

import android.content.Context;

import com.samsung.android.sdk.SsdkInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpageCardSdkProvider_Factory implements Factory<SpageCardSdkProvider> {
  private final Provider<SsdkInterface> ssdkProvider;

  private final Provider<Context> contextProvider;

  public SpageCardSdkProvider_Factory(Provider<SsdkInterface> ssdkProvider,
      Provider<Context> contextProvider) {
    this.ssdkProvider = ssdkProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpageCardSdkProvider get() {
    // The argument order is SDK interface, then context, matching the constructor, so the SDK
    // provider is resolved first.
    return newInstance(ssdkProvider.get(), contextProvider.get());
  }

  public static SpageCardSdkProvider_Factory create(Provider<SsdkInterface> ssdkProvider,
      Provider<Context> contextProvider) {
    return new SpageCardSdkProvider_Factory(ssdkProvider, contextProvider);
  }

  /**
   * Builds the provider directly from objects that already exist.
   */
  public static SpageCardSdkProvider newInstance(SsdkInterface ssdk, Context context) {
    return new SpageCardSdkProvider(ssdk, context);
  }
}
