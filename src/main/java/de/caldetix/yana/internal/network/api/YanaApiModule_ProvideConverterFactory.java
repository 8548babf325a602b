/*
 * Provides the Retrofit Converter.Factory returned by YanaApiModule.provideConverter(), the same
 * type that both Retrofit API factories in this package accept as their converter argument. get()
 * and the static provideConverter() both reject a null result with a NullPointerException carrying
 * the quoted message.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class YanaApiModule_ProvideConverterFactory
    implements Factory<Converter.Factory> {
  private final YanaApiModule module;

  public YanaApiModule_ProvideConverterFactory(YanaApiModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return Preconditions.checkNotNull(
        module.provideConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiModule_ProvideConverterFactory create(YanaApiModule module) {
    return new YanaApiModule_ProvideConverterFactory(module);
  }

  public static Converter.Factory provideConverter(YanaApiModule module) {
    return Preconditions.checkNotNull(
        module.provideConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
