/*
 * Builds the dispatching injector typed on Fragment by handing a map of injector factories to the
 * module's matching provides method. get() resolves the whole map from its Provider, calls the
 * module, and rejects a null result. Because nothing is cached here, a new map is requested on
 * every call.
 */
package de.caldetix.yana.internal.injections.activities;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;

import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger factory for BaseActivityProvidersModule.providesUpdayDispatchingAndroidInjector.
 */
public final class BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory implements Factory<UpdayDispatchingAndroidInjector<Fragment>> {
  private final BaseActivityProvidersModule module;

  /**
   * This Provider supplies the map from a class to a Provider of its AndroidInjector.Factory. The
   * module receives the whole map, not single entries.
   */
  private final Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesProvider;

  public BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory(BaseActivityProvidersModule module, Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesProvider) {
    this.module = module;
    this.injectorFactoriesProvider = injectorFactoriesProvider;
  }

  @Override
  public UpdayDispatchingAndroidInjector<Fragment> get() {
    // The map is resolved before the module call, so any failure inside the map's Provider
    // surfaces here, before the module is reached.
    return providesUpdayDispatchingAndroidInjector(module, injectorFactoriesProvider.get());
  }

  public static BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory create(BaseActivityProvidersModule module, Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesProvider) {
    return new BaseActivityProvidersModule_ProvidesUpdayDispatchingAndroidInjectorFactory(module, injectorFactoriesProvider);
  }

  public static UpdayDispatchingAndroidInjector<Fragment> providesUpdayDispatchingAndroidInjector(BaseActivityProvidersModule instance, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdayDispatchingAndroidInjector(injectorFactories));
  }
}
