/*
 * Builds the custom tab provider for the landing activity graph, with LandingActivityModule as the
 * receiver. get() resolves providers for a context wrapper, an intent flags decider, a tab event
 * stream and a tabs binder. The static proxy then calls provideCustomTab on the module and
 * null-checks the result. The constructor and create only store references, so all resolution
 * happens inside get().
 */
package de.caldetix.yana.internal.injections.activities.article;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class LandingActivityModule_ProvideCustomTabFactory
    implements Factory<ICustomTabProvider> {
  /**
   * The same module object is the receiver on every get(); only the four dependencies are fetched
   * anew.
   */
  private final LandingActivityModule module;

  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<ICustomTabsEventStreamProvider> eventsProvider;

  private final Provider<ICustomTabsBinder> customTabsBinderProvider;

  public LandingActivityModule_ProvideCustomTabFactory(
      LandingActivityModule module,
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
    // Arguments are evaluated left to right, so the context wrapper is requested first and the
    // tabs binder last; if one provider throws, the ones after it are never asked.
    return provideCustomTab(
        module,
        contextProvider.get(),
        intentFlagsDeciderProvider.get(),
        eventsProvider.get(),
        customTabsBinderProvider.get());
  }

  public static LandingActivityModule_ProvideCustomTabFactory create(
      LandingActivityModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider) {
    return new LandingActivityModule_ProvideCustomTabFactory(
        module, contextProvider, intentFlagsDeciderProvider, eventsProvider, customTabsBinderProvider);
  }

  /**
   * Proxies {@link LandingActivityModule#provideCustomTab(IWrapper, IIntentFlagsDecider,
   * ICustomTabsEventStreamProvider, ICustomTabsBinder)}.
   */
  public static ICustomTabProvider provideCustomTab(
      LandingActivityModule instance,
      IWrapper<Context> context,
      IIntentFlagsDecider intentFlagsDecider,
      ICustomTabsEventStreamProvider eventsProvider,
      ICustomTabsBinder customTabsBinder) {
    // A null from LandingActivityModule.provideCustomTab raises NullPointerException here, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCustomTab(context, intentFlagsDecider, eventsProvider, customTabsBinder));
  }
}
