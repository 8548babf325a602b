/*
 * Supplies an IGearProvider from a Context by calling GearModule.providesGearProvider. The context
 * is resolved only when get() runs, and a null result from the module raises a
 * NullPointerException.
 */
package de.caldetix.yana.internal.injections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.IGearProvider;

import javax.inject.Provider;

public final class GearModule_ProvidesGearProviderFactory implements Factory<IGearProvider> {
  private final GearModule module;

  private final Provider<Context> contextProvider;

  public GearModule_ProvidesGearProviderFactory(
      GearModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IGearProvider get() {
    // No instance is cached here, so each call reaches the module again, and as shown the module
    // builds a new GearProvider every time.
    return providesGearProvider(module, contextProvider.get());
  }

  public static GearModule_ProvidesGearProviderFactory create(
      GearModule module, Provider<Context> contextProvider) {
    return new GearModule_ProvidesGearProviderFactory(module, contextProvider);
  }

  public static IGearProvider providesGearProvider(GearModule module, Context context) {
    return Preconditions.checkNotNull(
        module.providesGearProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
