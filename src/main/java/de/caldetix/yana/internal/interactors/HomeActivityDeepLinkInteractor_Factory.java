/*
 * Supplies HomeActivityDeepLinkInteractor objects to Dagger through the Factory contract, which
 * extends javax.inject.Provider. The constructor, or the static create wrapper, stores ten
 * dependency providers. Each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the interactor's constructor with the same ten arguments in the same
 * positions. The factory caches nothing, so every get() yields a new interactor. Whether the
 * dependencies inside it are shared depends on how each supplied provider is scoped.
 */
package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.common.instantnews.InstantNewsUrlBase;
import de.caldetix.yana.common.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase;
import de.caldetix.yana.common.interactors.interfaces.IInstantNewsDeepLinkInteractor;
import de.caldetix.yana.common.interactors.interfaces.IShortcutInteractor;
import de.caldetix.yana.common.services.interfaces.ILocationInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.widget.usecase.IPinWidgetUseCase;

import javax.inject.Provider;

/**
 * All fields are final and set once in the constructor, so the factory has no mutable state of its
 * own. Adding an interactor dependency means updating the field list, the constructor, create, get
 * and newInstance together, keeping the same position in each.
 */
public final class HomeActivityDeepLinkInteractor_Factory implements Factory<HomeActivityDeepLinkInteractor> {
  private final Provider<ILocationInteractor> locationInteractorProvider;

  private final Provider<IShortcutInteractor> shortcutInteractorProvider;

  private final Provider<IPinWidgetUseCase> pinWidgetUseCaseProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * The long name matches the constructor and create parameter it is copied from. It supplies the
   * fifth interactor argument.
   */
  private final Provider<IChangeCategoryStatusFromDeepLinkUseCase>
      categoryStatusChangeCategoryStatusFromDeepLinkUseCaseProvider;

  private final Provider<IToastProvider> toastProvider;

  private final Provider<IResourceProvider> resourceProvider;

  /**
   * This is the only dependency typed as a concrete class rather than an interface. The provider
   * alone decides which instance is handed over.
   */
  private final Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider;

  private final Provider<IInstantNewsDeepLinkInteractor> instantNewsDeepLinkInteractorProvider;

  /**
   * Although named navigationProvider, this supplies an IHomeNavigationInteractor. It becomes the
   * tenth and last interactor argument, navigationInteractor.
   */
  private final Provider<IHomeNavigationInteractor> navigationProvider;

  public HomeActivityDeepLinkInteractor_Factory(
      Provider<ILocationInteractor> locationInteractorProvider,
      Provider<IShortcutInteractor> shortcutInteractorProvider,
      Provider<IPinWidgetUseCase> pinWidgetUseCaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IChangeCategoryStatusFromDeepLinkUseCase>
          categoryStatusChangeCategoryStatusFromDeepLinkUseCaseProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider,
      Provider<IInstantNewsDeepLinkInteractor> instantNewsDeepLinkInteractorProvider,
      Provider<IHomeNavigationInteractor> navigationProvider) {
    // No null checks are done. A null provider is stored as given and only fails when get()
    // dereferences it.
    this.locationInteractorProvider = locationInteractorProvider;
    this.shortcutInteractorProvider = shortcutInteractorProvider;
    this.pinWidgetUseCaseProvider = pinWidgetUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.categoryStatusChangeCategoryStatusFromDeepLinkUseCaseProvider =
        categoryStatusChangeCategoryStatusFromDeepLinkUseCaseProvider;
    this.toastProvider = toastProvider;
    this.resourceProvider = resourceProvider;
    this.instantNewsUrlBaseProvider = instantNewsUrlBaseProvider;
    this.instantNewsDeepLinkInteractorProvider = instantNewsDeepLinkInteractorProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public HomeActivityDeepLinkInteractor get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later ones are never called and no interactor is built.
    return newInstance(
        locationInteractorProvider.get(),
        shortcutInteractorProvider.get(),
        pinWidgetUseCaseProvider.get(),
        schedulerProvider.get(),
        categoryStatusChangeCategoryStatusFromDeepLinkUseCaseProvider.get(),
        toastProvider.get(),
        resourceProvider.get(),
        instantNewsUrlBaseProvider.get(),
        instantNewsDeepLinkInteractorProvider.get(),
        navigationProvider.get());
  }

  /**
   * Static entry point with the same parameters and effect as the constructor. It lets wiring code
   * obtain a factory without calling new.
   */
  public static HomeActivityDeepLinkInteractor_Factory create(
      Provider<ILocationInteractor> locationInteractorProvider,
      Provider<IShortcutInteractor> shortcutInteractorProvider,
      Provider<IPinWidgetUseCase> pinWidgetUseCaseProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<IChangeCategoryStatusFromDeepLinkUseCase>
          categoryStatusChangeCategoryStatusFromDeepLinkUseCaseProvider,
      Provider<IToastProvider> toastProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<InstantNewsUrlBase> instantNewsUrlBaseProvider,
      Provider<IInstantNewsDeepLinkInteractor> instantNewsDeepLinkInteractorProvider,
      Provider<IHomeNavigationInteractor> navigationProvider) {
    return new HomeActivityDeepLinkInteractor_Factory(locationInteractorProvider, shortcutInteractorProvider, pinWidgetUseCaseProvider, schedulerProvider, categoryStatusChangeCategoryStatusFromDeepLinkUseCaseProvider, toastProvider, resourceProvider, instantNewsUrlBaseProvider, instantNewsDeepLinkInteractorProvider, navigationProvider);
  }

  /**
   * Builds the interactor straight from ready values, bypassing the providers. Tests or callers
   * that already hold the dependencies can use it. Arguments are forwarded positionally, so their
   * order here must match the interactor constructor.
   */
  public static HomeActivityDeepLinkInteractor newInstance(
      ILocationInteractor locationInteractor,
      IShortcutInteractor shortcutInteractor, IPinWidgetUseCase pinWidgetUseCase,
      ISchedulerProvider schedulerProvider,
      IChangeCategoryStatusFromDeepLinkUseCase categoryStatusChangeCategoryStatusFromDeepLinkUseCase,
      IToastProvider toastProvider, IResourceProvider resourceProvider,
      InstantNewsUrlBase instantNewsUrlBase,
      IInstantNewsDeepLinkInteractor instantNewsDeepLinkInteractor,
      IHomeNavigationInteractor navigationInteractor) {
    return new HomeActivityDeepLinkInteractor(locationInteractor, shortcutInteractor, pinWidgetUseCase, schedulerProvider, categoryStatusChangeCategoryStatusFromDeepLinkUseCase, toastProvider, resourceProvider, instantNewsUrlBase, instantNewsDeepLinkInteractor, navigationInteractor);
  }
}
