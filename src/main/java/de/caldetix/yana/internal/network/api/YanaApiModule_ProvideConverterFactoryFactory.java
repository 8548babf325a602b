/*
 * Supplies the Retrofit Converter.Factory by calling YanaApiModule.provideConverterFactory on
 * every get(). Nothing is cached, and checkNotNullFromProvides rejects a null return from the
 * module with a NullPointerException.
 */
package de.caldetix.yana.internal.network.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class YanaApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final YanaApiModule module;

  public YanaApiModule_ProvideConverterFactoryFactory(YanaApiModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module);
  }

  public static YanaApiModule_ProvideConverterFactoryFactory create(YanaApiModule module) {
    return new YanaApiModule_ProvideConverterFactoryFactory(module);
  }

  public static Converter.Factory provideConverterFactory(YanaApiModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideConverterFactory());
  }
}
