/*
 * Supplies an IViewBinderFactory over Displayable items by passing a concrete
 * MyNewsDeepDiveViewBinderFactory to StreamFragmentProvidesModule. The concrete factory is
 * resolved from its Provider on every get(). What injection sites receive is the module's return
 * value, not the argument.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.ui.adapters.IViewBinderFactory;
import de.caldetix.yana.internal.ui.adapters.MyNewsDeepDiveViewBinderFactory;

import javax.inject.Provider;

/**
 * Two kinds of factory meet here. This class is the dependency-injection Factory, while the value
 * it supplies is a view binder factory from the ui.adapters package.
 */
public final class StreamFragmentProvidesModule_ProvidesMyNewsViewBinderFactory$app_googleProductionReleaseFactory implements Factory<IViewBinderFactory<Displayable>> {
  private final StreamFragmentProvidesModule module;

  /**
   * Resolved lazily, so constructing this factory does not require a
   * MyNewsDeepDiveViewBinderFactory to be buildable yet.
   */
  private final Provider<MyNewsDeepDiveViewBinderFactory> viewBinderFactoryProvider;

  public StreamFragmentProvidesModule_ProvidesMyNewsViewBinderFactory$app_googleProductionReleaseFactory(
      StreamFragmentProvidesModule module,
      Provider<MyNewsDeepDiveViewBinderFactory> viewBinderFactoryProvider) {
    this.module = module;
    this.viewBinderFactoryProvider = viewBinderFactoryProvider;
  }

  @Override
  public IViewBinderFactory<Displayable> get() {
    // The Provider lookup runs before the module call, so a failure to obtain the concrete binder
    // factory stops the module method from running.
    return providesMyNewsViewBinderFactory$app_googleProductionRelease(module, viewBinderFactoryProvider.get());
  }

  public static StreamFragmentProvidesModule_ProvidesMyNewsViewBinderFactory$app_googleProductionReleaseFactory create(
      StreamFragmentProvidesModule module,
      Provider<MyNewsDeepDiveViewBinderFactory> viewBinderFactoryProvider) {
    return new StreamFragmentProvidesModule_ProvidesMyNewsViewBinderFactory$app_googleProductionReleaseFactory(module, viewBinderFactoryProvider);
  }

  /**
   * Calls the module method and supplies its return value. A null result raises
   * NullPointerException.
   */
  public static IViewBinderFactory<Displayable> providesMyNewsViewBinderFactory$app_googleProductionRelease(
      StreamFragmentProvidesModule instance,
      MyNewsDeepDiveViewBinderFactory viewBinderFactory) {
    return Preconditions.checkNotNull(instance.providesMyNewsViewBinderFactory$app_googleProductionRelease(viewBinderFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
