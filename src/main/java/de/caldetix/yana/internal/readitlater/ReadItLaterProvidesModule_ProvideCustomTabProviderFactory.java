/*
 * Adapts ReadItLaterProvidesModule.provideCustomTabProvider to Dagger's Factory interface. The
 * constructor or create stores the module and four providers. Each get call asks every provider
 * for a current value, in the order context, intent flags decider, tabs binder and event stream.
 * It then passes them with the module to the static provideCustomTabProvider, which delegates to
 * the module method. No result is cached here, so each get produces whatever the module method
 * returns for that call.
 */
package de.caldetix.yana.internal.readitlater;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ReadItLaterProvidesModule_ProvideCustomTabProviderFactory implements Factory<ICustomTabProvider> {
  private final ReadItLaterProvidesModule module;

  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<ICustomTabsBinder> customTabsBinderProvider;

  private final Provider<ICustomTabsEventStreamProvider> eventsProvider;

  public ReadItLaterProvidesModule_ProvideCustomTabProviderFactory(
      ReadItLaterProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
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
    // Values are pulled from the providers at call time rather than in the constructor, so each
    // get sees what the providers currently supply, and an exception from any provider surfaces
    // here.
    return provideCustomTabProvider(
        module, contextProvider.get(), intentFlagsDeciderProvider.get(), customTabsBinderProvider.get(), eventsProvider.get());
  }

  public static ReadItLaterProvidesModule_ProvideCustomTabProviderFactory create(
      ReadItLaterProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider) {
    return new ReadItLaterProvidesModule_ProvideCustomTabProviderFactory(module, contextProvider, intentFlagsDeciderProvider, customTabsBinderProvider, eventsProvider);
  }

  public static ICustomTabProvider provideCustomTabProvider(
      ReadItLaterProvidesModule instance,
      IWrapper<Context> context,
      IIntentFlagsDecider intentFlagsDecider,
      ICustomTabsBinder customTabsBinder,
      ICustomTabsEventStreamProvider events) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null tab provider fails at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTabProvider(context, intentFlagsDecider, customTabsBinder, events));
  }
}
