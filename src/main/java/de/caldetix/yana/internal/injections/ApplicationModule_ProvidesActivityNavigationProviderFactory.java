/*
 * Supplies an IActivityNavigationProvider built by ApplicationModule from a wrapped Context. Both
 * get() and callers that already hold the wrapper go through the static helper. Each get() call
 * fetches the wrapper and calls the module method again, and this class keeps no instance of its
 * own.
 */
package de.caldetix.yana.internal.injections;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesActivityNavigationProviderFactory
    implements Factory<IActivityNavigationProvider> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so building the factory does not yet resolve the wrapper.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  public ApplicationModule_ProvidesActivityNavigationProviderFactory(
      ApplicationModule module,
      Provider<IWrapper<Context>> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IActivityNavigationProvider get() {
    return providesActivityNavigationProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesActivityNavigationProviderFactory create(ApplicationModule module, Provider<IWrapper<Context>> contextProvider) {
    return new ApplicationModule_ProvidesActivityNavigationProviderFactory(module, contextProvider);
  }

  public static IActivityNavigationProvider providesActivityNavigationProvider(ApplicationModule instance, IWrapper<Context> context) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityNavigationProvider(context));
  }
}
