/*
 * Supplies the IStreamTypeProvider that the stored TopNewsFragmentProvidesModule returns from
 * provideStreamType. get() delegates on each call and takes no other dependency.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider;

/**
 * Dagger factory for TopNewsFragmentProvidesModule.provideStreamType.
 */
public final class TopNewsFragmentProvidesModule_ProvideStreamTypeFactory implements Factory<IStreamTypeProvider> {
  private final TopNewsFragmentProvidesModule module;

  public TopNewsFragmentProvidesModule_ProvideStreamTypeFactory(TopNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public IStreamTypeProvider get() {
    return provideStreamType(module);
  }

  public static TopNewsFragmentProvidesModule_ProvideStreamTypeFactory create(TopNewsFragmentProvidesModule module) {
    return new TopNewsFragmentProvidesModule_ProvideStreamTypeFactory(module);
  }

  public static IStreamTypeProvider provideStreamType(TopNewsFragmentProvidesModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injected users always get a non-null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamType());
  }
}
