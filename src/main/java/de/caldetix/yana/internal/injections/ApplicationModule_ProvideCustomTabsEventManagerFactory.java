/*
 * Supplies a CustomTabsEventProvider. get() resolves an IOnActivityResultProvider, and the static
 * provideCustomTabsEventManager passes it to ApplicationModule.provideCustomTabsEventManager and
 * checks the result for null. The static method can also be called directly with an already
 * resolved IOnActivityResultProvider, without the stored providers.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.customChromeTabs.CustomTabsEventProvider;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideCustomTabsEventManager.
 */
public final class ApplicationModule_ProvideCustomTabsEventManagerFactory implements Factory<CustomTabsEventProvider> {
  private final ApplicationModule module;

  /**
   * Resolved only inside get(), not at construction, so building the factory does not yet create
   * the dependency.
   */
  private final Provider<IOnActivityResultProvider> activityResultProviderProvider;

  public ApplicationModule_ProvideCustomTabsEventManagerFactory(ApplicationModule module, Provider<IOnActivityResultProvider> activityResultProviderProvider) {
    this.module = module;
    this.activityResultProviderProvider = activityResultProviderProvider;
  }

  @Override
  public CustomTabsEventProvider get() {
    // Nothing is kept here: two get() calls resolve the dependency twice and call the module
    // method twice.
    return provideCustomTabsEventManager(module, activityResultProviderProvider.get());
  }

  public static ApplicationModule_ProvideCustomTabsEventManagerFactory create(ApplicationModule module, Provider<IOnActivityResultProvider> activityResultProviderProvider) {
    return new ApplicationModule_ProvideCustomTabsEventManagerFactory(module, activityResultProviderProvider);
  }

  public static CustomTabsEventProvider provideCustomTabsEventManager(ApplicationModule instance, IOnActivityResultProvider activityResultProvider) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTabsEventManager(activityResultProvider));
  }
}
