/*
 * Creates an ICustomTabProvider for the stream screen by calling a static module method with a
 * wrapped Context, an intent-flags decider, a custom-tabs binder and an event stream provider. No
 * module instance is stored. Each get() resolves the four providers in order, and the static
 * helper null-checks the module's result, throwing a NullPointerException with the given message
 * on null.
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

public final class StreamActivityProvidersModule_ProvideCustomTabFactory implements Factory<ICustomTabProvider> {
  /**
   * The fields list the binder before the events, which is also the argument order the static
   * module method expects.
   */
  private final Provider<IWrapper<Context>> contextProvider;
  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;
  private final Provider<ICustomTabsBinder> customTabsBinderProvider;
  private final Provider<ICustomTabsEventStreamProvider> eventsProvider;

  public StreamActivityProvidersModule_ProvideCustomTabFactory(
    Provider<IWrapper<Context>> contextProvider,
    Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
    Provider<ICustomTabsBinder> customTabsBinderProvider,
    Provider<ICustomTabsEventStreamProvider> eventsProvider) {
    this.contextProvider = contextProvider;
    this.intentFlagsDeciderProvider = intentFlagsDeciderProvider;
    this.customTabsBinderProvider = customTabsBinderProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public ICustomTabProvider get() {
    // Every call queries all four providers again, so two get() calls can hand the module
    // different dependency instances if the providers return different ones.
    return provideCustomTab(contextProvider.get(), intentFlagsDeciderProvider.get(), customTabsBinderProvider.get(), eventsProvider.get());
  }

  public static StreamActivityProvidersModule_ProvideCustomTabFactory create(
      Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider) {
    return new StreamActivityProvidersModule_ProvideCustomTabFactory(contextProvider, intentFlagsDeciderProvider, customTabsBinderProvider, eventsProvider);
  }

  public static ICustomTabProvider provideCustomTab(IWrapper<Context> wrapper,
      IIntentFlagsDecider decider, ICustomTabsBinder binder,
      ICustomTabsEventStreamProvider eventsProvider) {
    // Unlike the search screen's factory, this path needs no module object and takes the binder
    // before the event stream.
    return Preconditions.checkNotNull(StreamActivityProvidersModule.provideCustomTab(wrapper, decider, binder, eventsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
