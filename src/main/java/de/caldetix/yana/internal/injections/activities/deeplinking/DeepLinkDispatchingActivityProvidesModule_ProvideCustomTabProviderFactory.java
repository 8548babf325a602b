/*
 * Provides an ICustomTabProvider by delegating to
 * DeepLinkDispatchingActivityProvidesModule.provideCustomTabProvider. The factory holds four
 * Providers: a wrapped Context, an IIntentFlagsDecider, a custom-tabs event stream provider and an
 * ICustomTabsBinder. Each get() resolves them left to right, then passes them and the module to
 * the static provideCustomTabProvider helper. That helper calls the module and checks the result
 * for null.
 */
package de.caldetix.yana.internal.injections.activities.deeplinking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class DeepLinkDispatchingActivityProvidesModule_ProvideCustomTabProviderFactory implements Factory<ICustomTabProvider> {
  private final DeepLinkDispatchingActivityProvidesModule module;

  /**
   * The Context arrives wrapped in IWrapper and is passed through unchanged; this factory never
   * unwraps it.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<ICustomTabsEventStreamProvider> eventsProvider;

  private final Provider<ICustomTabsBinder> customTabsBinderProvider;

  public DeepLinkDispatchingActivityProvidesModule_ProvideCustomTabProviderFactory(
      DeepLinkDispatchingActivityProvidesModule module,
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

  /**
   * No result is stored between calls, so each get() reaches the module again with freshly
   * resolved arguments.
   */
  @Override
  public ICustomTabProvider get() {
    return provideCustomTabProvider(module, contextProvider.get(), intentFlagsDeciderProvider.get(), eventsProvider.get(), customTabsBinderProvider.get());
  }

  /**
   * Static construction path mirroring the constructor's parameter order.
   */
  public static DeepLinkDispatchingActivityProvidesModule_ProvideCustomTabProviderFactory create(
      DeepLinkDispatchingActivityProvidesModule module,
      Provider<IWrapper<Context>> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<ICustomTabsEventStreamProvider> eventsProvider,
      Provider<ICustomTabsBinder> customTabsBinderProvider) {
    return new DeepLinkDispatchingActivityProvidesModule_ProvideCustomTabProviderFactory(module, contextProvider, intentFlagsDeciderProvider, eventsProvider, customTabsBinderProvider);
  }

  public static ICustomTabProvider provideCustomTabProvider(
      DeepLinkDispatchingActivityProvidesModule instance, IWrapper<Context> contextProvider,
      IIntentFlagsDecider intentFlagsDeciderProvider, ICustomTabsEventStreamProvider eventsProvider,
      ICustomTabsBinder customTabsBinderProvider) {
    // A null from the module becomes a NullPointerException with this message at the point of
    // injection, rather than failing later at first use.
    return Preconditions.checkNotNull(instance.provideCustomTabProvider(contextProvider, intentFlagsDeciderProvider, eventsProvider, customTabsBinderProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
