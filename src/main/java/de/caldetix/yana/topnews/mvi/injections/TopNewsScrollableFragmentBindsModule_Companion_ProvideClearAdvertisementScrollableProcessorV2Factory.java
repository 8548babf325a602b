/*
 * Serves the V2 clear-advertisement processor from TopNewsScrollableFragmentBindsModule.Companion
 * through Dagger's Factory interface. It follows the same shape as the non-V2 clear-advertisement
 * factory in this package: no inputs, one shared factory returned by create(), and a null check on
 * what the module returns.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorV2Factory implements Factory<IProcessor<TopNewsResult>> {
  @Override
  public IProcessor<TopNewsResult> get() {
    return provideClearAdvertisementScrollableProcessorV2();
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorV2Factory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<TopNewsResult> provideClearAdvertisementScrollableProcessorV2() {
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.provideClearAdvertisementScrollableProcessorV2());
  }

  /**
   * Initialized on first access to INSTANCE, which gives one factory object without any
   * synchronization in create().
   */
  private static final class InstanceHolder {
    private static final TopNewsScrollableFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorV2Factory INSTANCE = new TopNewsScrollableFragmentBindsModule_Companion_ProvideClearAdvertisementScrollableProcessorV2Factory();
  }
}
