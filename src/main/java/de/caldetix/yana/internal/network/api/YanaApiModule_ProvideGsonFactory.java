/*
 * Provides the Gson instance from YanaApiModule.provideGson() and fails with a
 * NullPointerException if the module returns null. Every get() asks the module again, so whether a
 * single Gson is shared depends on the module and its binding, not on this class.
 */
package de.caldetix.yana.internal.network.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YanaApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final YanaApiModule module;

  public YanaApiModule_ProvideGsonFactory(YanaApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YanaApiModule_ProvideGsonFactory create(YanaApiModule module) {
    return new YanaApiModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(YanaApiModule module) {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
