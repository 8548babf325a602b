/*
 * Lets Dagger obtain the processor that clears advertisement scrolling, taken from a held
 * MyNewsFragmentProvidesModule instance. The module method takes no arguments, so get only
 * forwards to the static helper.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

public final class MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  /**
   * Instance given to create; every get call uses this same module object.
   */
  private final MyNewsFragmentProvidesModule module;

  public MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorFactory(
      MyNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    return provideClearAdvertisementScrollableProcessor(module);
  }

  public static MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorFactory create(
      MyNewsFragmentProvidesModule module) {
    return new MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorFactory(module);
  }

  public static IProcessor<MyNewsResult> provideClearAdvertisementScrollableProcessor(
      MyNewsFragmentProvidesModule instance) {
    // The result is checked for null, so a null processor throws NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideClearAdvertisementScrollableProcessor());
  }
}
