/*
 * Binds the interface IScreenNavigation by passing a concrete ScreenNavigation to
 * BaseActivityProvidersModule.providesScreenNavigation. get() obtains the ScreenNavigation from
 * its Provider, hands it to the module, and checks the result for null. create() returns a new
 * factory for each module and Provider pair.
 */
package de.caldetix.yana.internal.injections.activities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IScreenNavigation;
import de.caldetix.yana.internal.providers.ScreenNavigation;

import javax.inject.Provider;

/**
 * Dagger factory for BaseActivityProvidersModule.providesScreenNavigation.
 */
public final class BaseActivityProvidersModule_ProvidesScreenNavigationFactory implements Factory<IScreenNavigation> {
  private final BaseActivityProvidersModule module;

  /**
   * This Provider yields the concrete ScreenNavigation, so that Provider, not this factory,
   * controls how instances are created and shared.
   */
  private final Provider<ScreenNavigation> screenNavigationProvider;

  public BaseActivityProvidersModule_ProvidesScreenNavigationFactory(BaseActivityProvidersModule module, Provider<ScreenNavigation> screenNavigationProvider) {
    this.module = module;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public IScreenNavigation get() {
    // Each call resolves a ScreenNavigation again, so whether callers share one instance depends
    // on the scope of its Provider.
    return providesScreenNavigation(module, screenNavigationProvider.get());
  }

  public static BaseActivityProvidersModule_ProvidesScreenNavigationFactory create(BaseActivityProvidersModule module, Provider<ScreenNavigation> screenNavigationProvider) {
    return new BaseActivityProvidersModule_ProvidesScreenNavigationFactory(module, screenNavigationProvider);
  }

  public static IScreenNavigation providesScreenNavigation(BaseActivityProvidersModule instance, ScreenNavigation screenNavigation) {
    // A null from the module throws a NullPointerException, so an IScreenNavigation returned from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenNavigation(screenNavigation));
  }
}
