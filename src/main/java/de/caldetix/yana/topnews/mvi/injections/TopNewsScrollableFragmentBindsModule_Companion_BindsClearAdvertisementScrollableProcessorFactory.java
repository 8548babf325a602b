/*
 * Wraps the no-argument clear-advertisement processor binding from
 * TopNewsScrollableFragmentBindsModule.Companion in a Dagger Factory. The factory needs no
 * dependencies, so create() hands out one lazily built shared instance.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

public final class TopNewsScrollableFragmentBindsModule_Companion_BindsClearAdvertisementScrollableProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  @Override
  public IProcessor<TopNewsResult> get() {
    return bindsClearAdvertisementScrollableProcessor();
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_BindsClearAdvertisementScrollableProcessorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<TopNewsResult> bindsClearAdvertisementScrollableProcessor() {
    // Fails with NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.bindsClearAdvertisementScrollableProcessor());
  }

  /**
   * INSTANCE is built when this nested class is first initialized, on the first create() call, and
   * JVM class-initialization locking ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final TopNewsScrollableFragmentBindsModule_Companion_BindsClearAdvertisementScrollableProcessorFactory INSTANCE = new TopNewsScrollableFragmentBindsModule_Companion_BindsClearAdvertisementScrollableProcessorFactory();
  }
}
