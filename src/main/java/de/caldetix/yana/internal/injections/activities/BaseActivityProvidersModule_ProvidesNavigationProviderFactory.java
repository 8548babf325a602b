/*
 * Produces a NavigationProvider by passing an IWrapper<AppCompatActivity> to
 * BaseActivityProvidersModule.providesNavigationProvider. The wrapper comes from a Provider that
 * is read on each get(), and the module's result is checked for null before it is returned.
 * create() builds a new factory for each module and Provider pair.
 */
package de.caldetix.yana.internal.injections.activities;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.NavigationProvider;

import javax.inject.Provider;

/**
 * Dagger factory for BaseActivityProvidersModule.providesNavigationProvider.
 */
public final class BaseActivityProvidersModule_ProvidesNavigationProviderFactory implements Factory<NavigationProvider> {
  private final BaseActivityProvidersModule module;

  /**
   * This Provider supplies the activity wrapper that the module needs to build a
   * NavigationProvider.
   */
  private final Provider<IWrapper<AppCompatActivity>> appCompatActivityIWrapperProvider;

  public BaseActivityProvidersModule_ProvidesNavigationProviderFactory(BaseActivityProvidersModule module, Provider<IWrapper<AppCompatActivity>> appCompatActivityIWrapperProvider) {
    this.module = module;
    this.appCompatActivityIWrapperProvider = appCompatActivityIWrapperProvider;
  }

  @Override
  public NavigationProvider get() {
    // The wrapper is resolved from its Provider on every call, so each NavigationProvider receives
    // whatever that Provider returns at that moment.
    return providesNavigationProvider(module, appCompatActivityIWrapperProvider.get());
  }

  public static BaseActivityProvidersModule_ProvidesNavigationProviderFactory create(BaseActivityProvidersModule module, Provider<IWrapper<AppCompatActivity>> appCompatActivityIWrapperProvider) {
    return new BaseActivityProvidersModule_ProvidesNavigationProviderFactory(module, appCompatActivityIWrapperProvider);
  }

  public static NavigationProvider providesNavigationProvider(BaseActivityProvidersModule instance, IWrapper<AppCompatActivity> appCompatActivityIWrapper) {
    // A null from the module throws a NullPointerException, so no null NavigationProvider is ever
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationProvider(appCompatActivityIWrapper));
  }
}
