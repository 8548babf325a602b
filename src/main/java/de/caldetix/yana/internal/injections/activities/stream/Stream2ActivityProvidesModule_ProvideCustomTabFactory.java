/*
 * Dagger factory that yields an ICustomTabProvider for the stream activity. It resolves a context
 * wrapper, an intent-flags decider, a tabs binder and a custom-tabs event stream provider, then
 * passes them to Stream2ActivityProvidesModule.provideCustomTab. create wires the factory up from
 * the module and the four Providers, and get rebuilds the result through the module on every call.
 * The static provideCustomTab lets callers that already hold the values bypass the Providers.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class Stream2ActivityProvidesModule_ProvideCustomTabFactory implements Factory<ICustomTabProvider> {
  private final Stream2ActivityProvidesModule module;

  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<ICustomTabsBinder> customTabsBinderProvider;

  private final Provider<ICustomTabsEventStreamProvider> eventsProvider;

  /**
   * Only stores the module and the Providers; none of them is resolved until get is called.
   */
  public Stream2ActivityProvidesModule_ProvideCustomTabFactory(
      Stream2ActivityProvidesModule module, Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentFlagsDeciderProvider = intentFlagsDeciderProvider;
    this.customTabsBinderProvider = customTabsBinderProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public ICustomTabProvider get() {
    // The argument order is binder first, then event stream provider, matching this module's
    // provideCustomTab signature. It is the reverse of the home activity factory's order.
    return provideCustomTab(module, contextProvider.get(), intentFlagsDeciderProvider.get(), customTabsBinderProvider.get(), eventsProvider.get());
  }

  public static Stream2ActivityProvidesModule_ProvideCustomTabFactory create(
      Stream2ActivityProvidesModule module, Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider) {
    return new Stream2ActivityProvidesModule_ProvideCustomTabFactory(module, contextProvider, intentFlagsDeciderProvider, customTabsBinderProvider, eventsProvider);
  }

  public static ICustomTabProvider provideCustomTab(Stream2ActivityProvidesModule instance,
      IWrapper<Context> context, IIntentFlagsDecider intentFlagsDecider,
      ICustomTabsBinder customTabsBinder, ICustomTabsEventStreamProvider events) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure surfaces at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTab(context, intentFlagsDecider, customTabsBinder, events));
  }
}
