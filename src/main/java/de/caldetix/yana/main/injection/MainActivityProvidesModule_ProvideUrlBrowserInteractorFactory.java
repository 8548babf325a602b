/*
 * Dagger factory that supplies an IUrlBrowserInteractor from MainActivityProvidesModule. It stores
 * one Provider for each of six collaborators: the custom tab provider, activity navigation, custom
 * tabs binder, context, intent flags decider and article view event interactor. Each get resolves
 * all six and passes them, in that order, to the module's provideUrlBrowserInteractor through the
 * static helper. checkNotNullFromProvides turns a null result from the module into an exception.
 * The constructor and create only store the module and providers, so no dependency is resolved
 * before get.
 */
package de.caldetix.yana.main.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.browser.IArticleViewEventInteractor;
import de.caldetix.yana.browser.ICustomTabsBinder;
import de.caldetix.yana.browser.IUrlBrowserInteractor;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IContextProvider;

import javax.inject.Provider;

public final class MainActivityProvidesModule_ProvideUrlBrowserInteractorFactory implements Factory<IUrlBrowserInteractor> {
  /**
   * Module instance whose provideUrlBrowserInteractor method builds the result, and which is
   * passed explicitly to the static helper.
   */
  private final MainActivityProvidesModule module;

  private final Provider<ICustomTabProvider> customTabProvider;

  private final Provider<IActivityNavigationProvider> navigationProvider;

  private final Provider<ICustomTabsBinder> customTabBinderProvider;

  private final Provider<IContextProvider> contextProvider;

  private final Provider<IIntentFlagsDecider> intentFlagsDeciderProvider;

  private final Provider<IArticleViewEventInteractor> articleViewEventInteractorProvider;

  /**
   * The arguments are stored as Providers rather than values, so each dependency is looked up only
   * when get runs and can differ between calls.
   */
  public MainActivityProvidesModule_ProvideUrlBrowserInteractorFactory(
      MainActivityProvidesModule module, Provider<ICustomTabProvider> customTabProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<IArticleViewEventInteractor> articleViewEventInteractorProvider) {
    this.module = module;
    this.customTabProvider = customTabProvider;
    this.navigationProvider = navigationProvider;
    this.customTabBinderProvider = customTabBinderProvider;
    this.contextProvider = contextProvider;
    this.intentFlagsDeciderProvider = intentFlagsDeciderProvider;
    this.articleViewEventInteractorProvider = articleViewEventInteractorProvider;
  }

  @Override
  public IUrlBrowserInteractor get() {
    // Arguments are resolved left to right and must match the helper's parameter order. Reordering
    // the get calls changes which provider runs first, but not which argument each value fills.
    return provideUrlBrowserInteractor(module, customTabProvider.get(), navigationProvider.get(), customTabBinderProvider.get(), contextProvider.get(), intentFlagsDeciderProvider.get(), articleViewEventInteractorProvider.get());
  }

  public static MainActivityProvidesModule_ProvideUrlBrowserInteractorFactory create(
      MainActivityProvidesModule module, Provider<ICustomTabProvider> customTabProvider,
      Provider<IActivityNavigationProvider> navigationProvider,
      Provider<ICustomTabsBinder> customTabBinderProvider,
      Provider<IContextProvider> contextProvider,
      Provider<IIntentFlagsDecider> intentFlagsDeciderProvider,
      Provider<IArticleViewEventInteractor> articleViewEventInteractorProvider) {
    return new MainActivityProvidesModule_ProvideUrlBrowserInteractorFactory(module, customTabProvider, navigationProvider, customTabBinderProvider, contextProvider, intentFlagsDeciderProvider, articleViewEventInteractorProvider);
  }

  /**
   * Being static, this helper lets generated components call the module method with already
   * resolved values, bypassing the stored providers.
   */
  public static IUrlBrowserInteractor provideUrlBrowserInteractor(
      MainActivityProvidesModule instance, ICustomTabProvider customTabProvider,
      IActivityNavigationProvider navigationProvider, ICustomTabsBinder customTabBinder,
      IContextProvider contextProvider, IIntentFlagsDecider intentFlagsDecider,
      IArticleViewEventInteractor articleViewEventInteractor) {
    // A null return from the module method is rejected here, so callers of get never receive a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlBrowserInteractor(customTabProvider, navigationProvider, customTabBinder, contextProvider, intentFlagsDecider, articleViewEventInteractor));
  }
}
