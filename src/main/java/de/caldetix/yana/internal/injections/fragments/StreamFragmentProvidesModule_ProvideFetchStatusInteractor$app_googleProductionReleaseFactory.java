/*
 * Supplies a FetchStatusInteractor by asking StreamFragmentProvidesModule to build one from an
 * ISchedulerProvider taken from an injected Provider. get() resolves the scheduler provider only
 * when it is called and then goes through the static helper, which callers that already hold both
 * instances can also use directly. The result is null-checked, so the module method must never
 * return null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.streamview.FetchStatusInteractor;

import javax.inject.Provider;

public final class StreamFragmentProvidesModule_ProvideFetchStatusInteractor$app_googleProductionReleaseFactory implements Factory<FetchStatusInteractor> {
  /**
   * Module whose method builds the interactor. It is not checked here, so a null module only fails
   * once get() invokes it.
   */
  private final StreamFragmentProvidesModule module;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public StreamFragmentProvidesModule_ProvideFetchStatusInteractor$app_googleProductionReleaseFactory(
      StreamFragmentProvidesModule module, Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FetchStatusInteractor get() {
    // This factory keeps no cache: each call asks schedulerProvider again and runs the module
    // method anew.
    return provideFetchStatusInteractor$app_googleProductionRelease(module, schedulerProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvideFetchStatusInteractor$app_googleProductionReleaseFactory create(
      StreamFragmentProvidesModule module, Provider<ISchedulerProvider> schedulerProvider) {
    return new StreamFragmentProvidesModule_ProvideFetchStatusInteractor$app_googleProductionReleaseFactory(module, schedulerProvider);
  }

  public static FetchStatusInteractor provideFetchStatusInteractor$app_googleProductionRelease(
      StreamFragmentProvidesModule instance, ISchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideFetchStatusInteractor$app_googleProductionRelease(schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
