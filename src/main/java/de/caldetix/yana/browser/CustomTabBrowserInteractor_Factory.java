/*
 * Builds CustomTabBrowserInteractor from six collaborators: a custom tab provider, activity
 * navigation, a custom tabs binder, a context provider, an intent flags decider and an
 * IArticleViewEventInteractor. get() resolves each provider in that order and passes the results
 * to newInstance, which calls the constructor, so every get() yields a new interactor. Two of
 * these types, the navigation provider and the article-view interactor, are the same ones
 * WebViewBrowserInteractor_Factory takes, and it takes only those two.
 */
package de.caldetix.yana.browser;

import dagger.internal.Factory;

import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IContextProvider;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CustomTabBrowserInteractor_Factory implements Factory<CustomTabBrowserInteractor> {
  private final Provider<ICustomTabProvider> customTabProvider;

  private final Provider<IActivityNavigationProvider> navigationProvider;

  private final Provider<ICustomTabsBinder> customTabBinderProvider;

  private final Provider<IContextProvider> contextProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<IArticleViewEventInteractor> aticleViewEventInteractorProvider;

  // The constructor only stores the six providers and resolves none of them, so building the
  // factory has no side effects on the collaborators.
  public CustomTabBrowserInteractor_Factory(Provider<ICustomTabProvider> customTabProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<IArticleViewEventInteractor> aticleViewEventInteractorProvider) {
    this.customTabProvider = customTabProvider;
    this.navigationProvider = navigationProvider;
    this.customTabBinderProvider = customTabBinderProvider;
    this.contextProvider = contextProvider;
    this.intentFlagsDeciderProvider = intentFlagsDeciderProvider;
    this.aticleViewEventInteractorProvider = aticleViewEventInteractorProvider;
  }

  @Override
  public CustomTabBrowserInteractor get() {
    // The six providers are read left to right in constructor order. Because every argument type
    // differs, swapping two would not compile. A new dependency must be added to the fields,
    // constructor, get(), create() and newInstance together.
    return newInstance(customTabProvider.get(), navigationProvider.get(), customTabBinderProvider.get(), contextProvider.get(), intentFlagsDeciderProvider.get(), aticleViewEventInteractorProvider.get());
  }

  // This static entry point lets other wiring build the factory from providers. It does nothing
  // beyond calling the constructor, so it never resolves dependencies early.
  public static CustomTabBrowserInteractor_Factory create(
      Provider<ICustomTabProvider> customTabProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<IArticleViewEventInteractor> aticleViewEventInteractorProvider) {
    return new CustomTabBrowserInteractor_Factory(customTabProvider, navigationProvider, customTabBinderProvider, contextProvider, intentFlagsDeciderProvider, aticleViewEventInteractorProvider);
  }

  // Callers that already hold the six collaborators can build the interactor here directly,
  // skipping the providers but keeping the same argument order.
  public static CustomTabBrowserInteractor newInstance(ICustomTabProvider customTabProvider,
      IActivityNavigationProvider navigationProvider, ICustomTabsBinder customTabBinder,
      IContextProvider contextProvider, IIntentFlagsDecider intentFlagsDecider,
      IArticleViewEventInteractor articleViewEventInteractor) {
    return new CustomTabBrowserInteractor(customTabProvider, navigationProvider, customTabBinder, contextProvider, intentFlagsDecider, articleViewEventInteractor);
  }
}
