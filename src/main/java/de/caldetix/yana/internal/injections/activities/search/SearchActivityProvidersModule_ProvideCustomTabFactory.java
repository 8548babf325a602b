/*
 * Creates an ICustomTabProvider for the search screen through the module's provideCustomTab
 * method, combining a wrapped Context, an intent-flags decider, a custom-tabs event stream and a
 * custom-tabs binder. Each get() resolves all four providers afresh and forwards them with the
 * stored module. The static helper then refuses a null result with a NullPointerException.
 * create() builds the same factory as the constructor.
 */
package de.caldetix.yana.internal.injections.activities.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class SearchActivityProvidersModule_ProvideCustomTabFactory implements Factory<ICustomTabProvider> {
  private final SearchActivityProvidersModule module;
  private final Provider<IWrapper<Context>> contextProvider;
  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;
  private final Provider<ICustomTabsEventStreamProvider> eventsProvider;
  private final Provider<ICustomTabsBinder> customTabsBinderProvider;

  public SearchActivityProvidersModule_ProvideCustomTabFactory(SearchActivityProvidersModule module,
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
    // The argument order differs from the stream screen's factory: here the event stream comes
    // before the binder, matching this module's own parameter order.
    return provideCustomTab(module, contextProvider.get(), intentFlagsDeciderProvider.get(), eventsProvider.get(), customTabsBinderProvider.get());
  }

  public static SearchActivityProvidersModule_ProvideCustomTabFactory create(
      SearchActivityProvidersModule module, Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider) {
    return new SearchActivityProvidersModule_ProvideCustomTabFactory(module, contextProvider, intentFlagsDeciderProvider, eventsProvider, customTabsBinderProvider);
  }

  public static ICustomTabProvider provideCustomTab(SearchActivityProvidersModule instance,
      IWrapper<Context> contextWrapper, IIntentFlagsDecider dicider,
      ICustomTabsEventStreamProvider eventsProvider, ICustomTabsBinder customTabsBinder) {
    // Only the module's return value is checked; null inputs pass through to the module unchanged.
    return Preconditions.checkNotNull(instance.provideCustomTab(contextWrapper, dicider, eventsProvider, customTabsBinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
