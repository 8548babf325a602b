/*
 * Dagger factory that yields an ICustomTabProvider. It pulls a context wrapper, an intent-flags
 * decider, a custom-tabs event stream provider and a tabs binder from their Providers, then passes
 * them to HomeActivityProvidersModule.provideCustomTab. A component gets the factory through
 * create and calls get whenever the provider is needed. Code that already holds all four values
 * can call the static provideCustomTab and skip the Providers. Nothing is cached here, so every
 * get builds the result through the module again.
 */
package de.caldetix.yana.internal.injections.activities.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ProvideCustomTabFactory implements Factory<ICustomTabProvider> {
  /**
   * Module instance whose provideCustomTab does the construction; the factory keeps it for its
   * whole lifetime.
   */
  private final HomeActivityProvidersModule module;

  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<ICustomTabsEventStreamProvider> eventsProvider;

  private final Provider<ICustomTabsBinder> customTabsBinderProvider;

  public HomeActivityProvidersModule_ProvideCustomTabFactory(HomeActivityProvidersModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentFlagsDeciderProvider = intentFlagsDeciderProvider;
    this.eventsProvider = eventsProvider;
    this.customTabsBinderProvider = customTabsBinderProvider;
  }

  @Override
  public ICustomTabProvider get() {
    // Each Provider is resolved on every call, left to right in argument order. An unscoped
    // dependency therefore yields a fresh object for each get.
    return provideCustomTab(module, contextProvider.get(), intentFlagsDeciderProvider.get(), eventsProvider.get(), customTabsBinderProvider.get());
  }

  public static HomeActivityProvidersModule_ProvideCustomTabFactory create(HomeActivityProvidersModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider) {
    return new HomeActivityProvidersModule_ProvideCustomTabFactory(module, contextProvider, intentFlagsDeciderProvider, eventsProvider, customTabsBinderProvider);
  }

  public static ICustomTabProvider provideCustomTab(HomeActivityProvidersModule instance,
      IWrapper<Context> context, IIntentFlagsDecider intentFlagsDecider,
      ICustomTabsEventStreamProvider events, ICustomTabsBinder customTabsBinder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null provider fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTab(context, intentFlagsDecider, events, customTabsBinder));
  }
}
