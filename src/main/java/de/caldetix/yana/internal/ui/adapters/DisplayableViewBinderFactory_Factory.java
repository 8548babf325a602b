/*
 * Supplies DisplayableViewBinderFactory instances for dependency injection from a provider of a
 * map that links each Displayable.Type to the view binder factory for that type.
 */
package de.caldetix.yana.internal.ui.adapters;

import dagger.internal.Factory;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Map;

import javax.inject.Provider;

public final class DisplayableViewBinderFactory_Factory implements Factory<DisplayableViewBinderFactory> {
  private final Provider<Map<Displayable.Type, IViewBinderFactory<Displayable>>> viewBinderFactoryMapProvider;

  public DisplayableViewBinderFactory_Factory(
      Provider<Map<Displayable.Type, IViewBinderFactory<Displayable>>> viewBinderFactoryMapProvider) {
    this.viewBinderFactoryMapProvider = viewBinderFactoryMapProvider;
  }

  /**
   * The map provider is resolved on every call, and the map it returns is handed straight to a new
   * DisplayableViewBinderFactory, so its contents decide which Displayable types the binder
   * factory can serve.
   */
  @Override
  public DisplayableViewBinderFactory get() {
    return newInstance(viewBinderFactoryMapProvider.get());
  }

  public static DisplayableViewBinderFactory_Factory create(
      Provider<Map<Displayable.Type, IViewBinderFactory<Displayable>>> viewBinderFactoryMapProvider) {
    return new DisplayableViewBinderFactory_Factory(viewBinderFactoryMapProvider);
  }

  public static DisplayableViewBinderFactory newInstance(
      Map<Displayable.Type, IViewBinderFactory<Displayable>> viewBinderFactoryMap) {
    return new DisplayableViewBinderFactory(viewBinderFactoryMap);
  }
}
