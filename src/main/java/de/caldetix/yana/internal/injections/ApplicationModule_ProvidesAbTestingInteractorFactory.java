/*
 * Supplies an IBucketTest by handing a BucketTestInstrumentation, taken from its provider, to
 * ApplicationModule.providesAbTestingInteractor and rejecting a null result. Nothing is cached, so
 * every get() call asks the provider and the module method again.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.abtesting.BucketTestInstrumentation;
import de.caldetix.yana.internal.abtest.IBucketTest;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesAbTestingInteractorFactory
    implements Factory<IBucketTest> {
  private final ApplicationModule module;

  private final Provider<BucketTestInstrumentation> itProvider;

  public ApplicationModule_ProvidesAbTestingInteractorFactory(
      ApplicationModule module,
      Provider<BucketTestInstrumentation> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public IBucketTest get() {
    // The instrumentation is fetched on each call, not when the factory is built.
    return providesAbTestingInteractor(module, itProvider.get());
  }

  public static ApplicationModule_ProvidesAbTestingInteractorFactory create(ApplicationModule module, Provider<BucketTestInstrumentation> itProvider) {
    return new ApplicationModule_ProvidesAbTestingInteractorFactory(module, itProvider);
  }

  public static IBucketTest providesAbTestingInteractor(ApplicationModule instance, BucketTestInstrumentation it) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers do not receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAbTestingInteractor(it));
  }
}
