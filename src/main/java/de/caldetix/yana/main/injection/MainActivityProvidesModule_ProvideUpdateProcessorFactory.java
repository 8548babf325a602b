/*
 * Binds the module's update processor as an IProcessor<MainActivityResult>. It has no dependencies
 * of its own, so get forwards to the module on every call, and each call yields whatever the
 * module returns at that moment.
 */
package de.caldetix.yana.main.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.mvi.IProcessor;

public final class MainActivityProvidesModule_ProvideUpdateProcessorFactory implements Factory<IProcessor<MainActivityResult>> {
  private final MainActivityProvidesModule module;

  public MainActivityProvidesModule_ProvideUpdateProcessorFactory(
      MainActivityProvidesModule module) {
    this.module = module;
  }

  @Override
  public IProcessor<MainActivityResult> get() {
    return provideUpdateProcessor(module);
  }

  public static MainActivityProvidesModule_ProvideUpdateProcessorFactory create(
      MainActivityProvidesModule module) {
    return new MainActivityProvidesModule_ProvideUpdateProcessorFactory(module);
  }

  public static IProcessor<MainActivityResult> provideUpdateProcessor(
      MainActivityProvidesModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProcessor());
  }
}
