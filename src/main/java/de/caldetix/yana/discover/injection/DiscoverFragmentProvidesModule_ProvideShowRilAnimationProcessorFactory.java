/*
 * Hands Dagger the processor returned by the module's provideShowRilAnimationProcessor method. It
 * needs no dependency besides the module itself, so get() and the static helper take only that
 * module. Each get() calls the module again rather than keeping a result.
 */
package de.caldetix.yana.discover.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.mvi.IProcessor;

public final class DiscoverFragmentProvidesModule_ProvideShowRilAnimationProcessorFactory implements Factory<IProcessor<DiscoverResult>> {
  private final DiscoverFragmentProvidesModule module;

  public DiscoverFragmentProvidesModule_ProvideShowRilAnimationProcessorFactory(
      DiscoverFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public IProcessor<DiscoverResult> get() {
    return provideShowRilAnimationProcessor(module);
  }

  public static DiscoverFragmentProvidesModule_ProvideShowRilAnimationProcessorFactory create(
      DiscoverFragmentProvidesModule module) {
    return new DiscoverFragmentProvidesModule_ProvideShowRilAnimationProcessorFactory(module);
  }

  public static IProcessor<DiscoverResult> provideShowRilAnimationProcessor(
      DiscoverFragmentProvidesModule module) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideShowRilAnimationProcessor());
  }
}
