/*
 * Lets Dagger obtain the V2 processor that clears advertisement scrolling, taken from a held
 * MyNewsFragmentProvidesModule. It mirrors the non-V2 factory but calls
 * provideClearAdvertisementScrollableProcessorV2, so the two bindings stay independent.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

public final class MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorV2Factory implements Factory<IProcessor<MyNewsResult>> {
  private final MyNewsFragmentProvidesModule module;

  public MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorV2Factory(
      MyNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    // No providers are resolved; the work is a single call on the stored module.
    return provideClearAdvertisementScrollableProcessorV2(module);
  }

  public static MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorV2Factory create(
      MyNewsFragmentProvidesModule module) {
    return new MyNewsFragmentProvidesModule_ProvideClearAdvertisementScrollableProcessorV2Factory(module);
  }

  public static IProcessor<MyNewsResult> provideClearAdvertisementScrollableProcessorV2(
      MyNewsFragmentProvidesModule instance) {
    // A null from the module method raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideClearAdvertisementScrollableProcessorV2());
  }
}
