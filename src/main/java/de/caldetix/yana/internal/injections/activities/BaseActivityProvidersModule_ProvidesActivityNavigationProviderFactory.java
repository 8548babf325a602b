/*
 * Builds an IActivityNavigationProvider through
 * BaseActivityProvidersModule.providesActivityNavigationProvider, feeding it an IWrapper<Context>
 * taken from another Provider. get() first resolves the context wrapper, then passes it with the
 * stored module to the static method. That method throws a NullPointerException if the module
 * returns null.
 */
package de.caldetix.yana.internal.injections.activities;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

/**
 * Dagger factory for BaseActivityProvidersModule.providesActivityNavigationProvider.
 */
public final class BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory implements Factory<IActivityNavigationProvider> {
  private final BaseActivityProvidersModule module;

  /**
   * This Provider yields an IWrapper<Context>, whatever its parameter name suggests, and that
   * wrapper is what the module receives.
   */
  private final Provider<IWrapper<Context>> appCompatActivityProvider;

  public BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory(BaseActivityProvidersModule module, Provider<IWrapper<Context>> appCompatActivityProvider) {
    this.module = module;
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public IActivityNavigationProvider get() {
    // The context wrapper is fetched on every call, so the scope of its Provider decides whether
    // one wrapper is shared or a new one is made each time.
    return providesActivityNavigationProvider(module, appCompatActivityProvider.get());
  }

  public static BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory create(BaseActivityProvidersModule module, Provider<IWrapper<Context>> appCompatActivityProvider) {
    return new BaseActivityProvidersModule_ProvidesActivityNavigationProviderFactory(module, appCompatActivityProvider);
  }

  public static IActivityNavigationProvider providesActivityNavigationProvider(BaseActivityProvidersModule instance, IWrapper<Context> appCompatActivity) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityNavigationProvider(appCompatActivity));
  }
}
