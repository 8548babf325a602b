/*
 * Supplies an IJsonModelProvider by passing the Moshi from moshiProvider to
 * YanaApiModule.provideJsonModelProvider. Moshi is requested anew on every get(), so whether
 * instances share one Moshi depends on how moshiProvider is scoped.
 */
package de.caldetix.yana.internal.network.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IJsonModelProvider;

import javax.inject.Provider;

public final class YanaApiModule_ProvideJsonModelProviderFactory implements Factory<IJsonModelProvider> {
  private final YanaApiModule module;

  private final Provider<Moshi> moshiProvider;

  public YanaApiModule_ProvideJsonModelProviderFactory(YanaApiModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public IJsonModelProvider get() {
    return provideJsonModelProvider(module, moshiProvider.get());
  }

  public static YanaApiModule_ProvideJsonModelProviderFactory create(YanaApiModule module,
      Provider<Moshi> moshiProvider) {
    return new YanaApiModule_ProvideJsonModelProviderFactory(module, moshiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result into a NullPointerException at injection time.
   */
  public static IJsonModelProvider provideJsonModelProvider(YanaApiModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideJsonModelProvider(moshi));
  }
}
