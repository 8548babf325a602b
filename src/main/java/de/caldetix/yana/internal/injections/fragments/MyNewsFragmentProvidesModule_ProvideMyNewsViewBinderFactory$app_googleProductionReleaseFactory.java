/*
 * Binds a MyNewsDeepDiveViewBinderFactory as the IViewBinderFactory<Displayable>. get() resolves
 * the deep dive factory and passes it to the static helper. That helper calls the module method
 * and then returns the same deep dive factory object after a null check, so the bound value is
 * whatever the Provider gave.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.ui.adapters.IViewBinderFactory;
import de.caldetix.yana.internal.ui.adapters.MyNewsDeepDiveViewBinderFactory;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvideMyNewsViewBinderFactory$app_googleProductionReleaseFactory
    implements Factory<IViewBinderFactory<Displayable>> {
  private final MyNewsFragmentProvidesModule module;

  /**
   * Source of the deep dive factory; its result is both the module argument and the bound value.
   */
  private final Provider<MyNewsDeepDiveViewBinderFactory> deepDiveFactoryProvider;

  public MyNewsFragmentProvidesModule_ProvideMyNewsViewBinderFactory$app_googleProductionReleaseFactory(
      MyNewsFragmentProvidesModule module,
      Provider<MyNewsDeepDiveViewBinderFactory> deepDiveFactoryProvider) {
    this.module = module;
    this.deepDiveFactoryProvider = deepDiveFactoryProvider;
  }

  @Override
  public IViewBinderFactory<Displayable> get() {
    return provideMyNewsViewBinderFactory$app_googleProductionRelease(
        module, deepDiveFactoryProvider.get());
  }

  /**
   * Used instead of the constructor where only Provider handles are at hand; neither one resolves
   * anything.
   */
  public static MyNewsFragmentProvidesModule_ProvideMyNewsViewBinderFactory$app_googleProductionReleaseFactory
      create(
          MyNewsFragmentProvidesModule module,
          Provider<MyNewsDeepDiveViewBinderFactory> deepDiveFactoryProvider) {
    return new MyNewsFragmentProvidesModule_ProvideMyNewsViewBinderFactory$app_googleProductionReleaseFactory(
        module, deepDiveFactoryProvider);
  }

  // The module binds the deep dive factory itself, so the argument is what gets returned.
  public static IViewBinderFactory<Displayable>
      provideMyNewsViewBinderFactory$app_googleProductionRelease(
          MyNewsFragmentProvidesModule instance, MyNewsDeepDiveViewBinderFactory deepDiveFactory) {
    instance.provideMyNewsViewBinderFactory$app_googleProductionRelease(deepDiveFactory);
    // A null deep dive factory throws NullPointerException with the @Provides message rather than
    // reaching callers of get().
    return Preconditions.checkNotNull(
        deepDiveFactory,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
