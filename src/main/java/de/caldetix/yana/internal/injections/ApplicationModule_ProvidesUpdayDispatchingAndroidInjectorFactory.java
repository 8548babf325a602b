/*
 * Supplies the dispatching Android injector for Activity types, which ApplicationModule builds
 * from a map linking each class to a provider of its AndroidInjector.Factory. The map comes from
 * its own provider and is fetched on each get(), then handed to the module along with the module
 * instance.
 */
package de.caldetix.yana.internal.injections;

import android.app.Activity;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUpdayDispatchingAndroidInjectorFactory
    implements Factory<UpdayDispatchingAndroidInjector<Activity>> {
  private final ApplicationModule module;

  /**
   * Keys are classes; values are providers, so holding the map does not by itself create any
   * injector factory.
   */
  private final Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
      injectorFactoriesProvider;

  public ApplicationModule_ProvidesUpdayDispatchingAndroidInjectorFactory(
      ApplicationModule module,
      Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesProvider) {
    this.module = module;
    this.injectorFactoriesProvider = injectorFactoriesProvider;
  }

  @Override
  public UpdayDispatchingAndroidInjector<Activity> get() {
    return providesUpdayDispatchingAndroidInjector(module, injectorFactoriesProvider.get());
  }

  public static ApplicationModule_ProvidesUpdayDispatchingAndroidInjectorFactory create(
      ApplicationModule module,
      Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesProvider) {
    return new ApplicationModule_ProvidesUpdayDispatchingAndroidInjectorFactory(
        module, injectorFactoriesProvider);
  }

  public static UpdayDispatchingAndroidInjector<Activity> providesUpdayDispatchingAndroidInjector(
      ApplicationModule instance,
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories) {
    // A null injector from the module stops provision here with a NullPointerException, whether
    // the call comes from get() or directly.
    return Preconditions.checkNotNullFromProvides(
        instance.providesUpdayDispatchingAndroidInjector(injectorFactories));
  }
}
