/*
 * Builds a MyInterestActivityViewModel on demand for injection. The constructor stores the module
 * and four providers. Each get() call pulls one value from every provider and passes them, with
 * the module, to the static helper. The helper calls the module's provides method and turns a null
 * result into a NullPointerException carrying the given message, so callers never receive null.
 * create() is a static alternative to the constructor.
 */
package de.caldetix.yana.internal.injections.activities.myinterest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.providers.interfaces.IMyInterestNavigationProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.viewmodels.MyInterestActivityViewModel;
import de.caldetix.yana.lookandfeel.IActionbarProvider;

import javax.inject.Provider;

public final class MyInterestActivityProvidersModule_ProvidesMyInterestActivityViewModel$app_googleProductionReleaseFactory implements Factory<MyInterestActivityViewModel> {
  /**
   * The module does the real construction; it is held by reference, so any state it keeps is
   * shared by every get() call.
   */
  private final MyInterestActivityProvidersModule module;
  private final Provider<IMyInterestNavigationProvider> myInterestNavigationProvider;
  private final Provider<ISchedulerProvider> schedulerProvider;
  private final Provider<IActionbarProvider> actionbarProvider;
  private final Provider<IResourceProvider> resourceProvider;

  public MyInterestActivityProvidersModule_ProvidesMyInterestActivityViewModel$app_googleProductionReleaseFactory(MyInterestActivityProvidersModule module,
    Provider<IMyInterestNavigationProvider> myInterestNavigationProvider,
    Provider<ISchedulerProvider> schedulerProvider,
    Provider<IActionbarProvider> actionbarProvider,
    Provider<IResourceProvider> resourceProvider) {
    this.module = module;
    this.myInterestNavigationProvider = myInterestNavigationProvider;
    this.schedulerProvider = schedulerProvider;
    this.actionbarProvider = actionbarProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override 
  public MyInterestActivityViewModel get() {
    // Java evaluates arguments left to right, so the navigation, scheduler, action bar and
    // resource providers are queried in that order on every call before the module runs; a
    // provider that throws stops construction there.
    return providesMyInterestActivityViewModel$app_googleProductionRelease(module, myInterestNavigationProvider.get(), schedulerProvider.get(), actionbarProvider.get(), resourceProvider.get());
  }

  public static MyInterestActivityProvidersModule_ProvidesMyInterestActivityViewModel$app_googleProductionReleaseFactory create(MyInterestActivityProvidersModule module, Provider<IMyInterestNavigationProvider> myInterestNavigationProvider, Provider<ISchedulerProvider> schedulerProvider, Provider<IActionbarProvider> actionbarProvider, Provider<IResourceProvider> resourceProvider) {
    return new MyInterestActivityProvidersModule_ProvidesMyInterestActivityViewModel$app_googleProductionReleaseFactory(module, myInterestNavigationProvider, schedulerProvider, actionbarProvider, resourceProvider);
  }

  /**
   * Static, so the same construction and null check can run without a factory instance when the
   * four values are already at hand.
   */
  public static MyInterestActivityViewModel providesMyInterestActivityViewModel$app_googleProductionRelease(MyInterestActivityProvidersModule instance, IMyInterestNavigationProvider myInterestNavigationProvider, ISchedulerProvider schedulerProvider, IActionbarProvider actionbarProvider, IResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.providesMyInterestActivityViewModel$app_googleProductionRelease(myInterestNavigationProvider, schedulerProvider, actionbarProvider, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
