/*
 * Supplies an INetworkStatusProvider that YanaApiModule.provideNetworkStatusProvider builds from
 * an Android Context. The Context is fetched from contextProvider on every get().
 */
package de.caldetix.yana.internal.network.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;

import javax.inject.Provider;

public final class YanaApiModule_ProvideNetworkStatusProviderFactory implements Factory<INetworkStatusProvider> {
  private final YanaApiModule module;

  private final Provider<Context> contextProvider;

  public YanaApiModule_ProvideNetworkStatusProviderFactory(YanaApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks contextProvider again and builds a new provider through the module; no instance
   * is kept here.
   */
  @Override
  public INetworkStatusProvider get() {
    return provideNetworkStatusProvider(module, contextProvider.get());
  }

  public static YanaApiModule_ProvideNetworkStatusProviderFactory create(YanaApiModule module,
      Provider<Context> contextProvider) {
    return new YanaApiModule_ProvideNetworkStatusProviderFactory(module, contextProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static INetworkStatusProvider provideNetworkStatusProvider(YanaApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkStatusProvider(context));
  }
}
