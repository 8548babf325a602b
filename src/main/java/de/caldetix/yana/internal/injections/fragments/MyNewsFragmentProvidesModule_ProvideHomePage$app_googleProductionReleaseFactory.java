/*
 * Supplies the IHomeNavigationInteractor.HomePage value that MyNewsFragmentProvidesModule chooses,
 * asking the module on each get() and rejecting a null answer with a NullPointerException. No
 * other dependency is involved, so create() needs only the module.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

public final class MyNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory
    implements Factory<IHomeNavigationInteractor.HomePage> {
  private final MyNewsFragmentProvidesModule module;

  public MyNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory(
      MyNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public IHomeNavigationInteractor.HomePage get() {
    return provideHomePage$app_googleProductionRelease(module);
  }

  public static MyNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory
      create(MyNewsFragmentProvidesModule module) {
    return new MyNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory(
        module);
  }

  public static IHomeNavigationInteractor.HomePage provideHomePage$app_googleProductionRelease(
      MyNewsFragmentProvidesModule instance) {
    // checkNotNull passes a non-null HomePage through unchanged; which page comes back is decided
    // entirely by the module.
    return Preconditions.checkNotNull(
        instance.provideHomePage$app_googleProductionRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
