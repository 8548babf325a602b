/*
 * Wires HandleHomeDeeplinksProcessor into Dagger from six Providers: shortcut interactor,
 * schedulers, widget pinning, category status changes from deep links, local news and the
 * discover-enabled check. The constructor and create() only keep these Providers; get() resolves
 * all six at once and hands them to newInstance, which builds a new processor. Because the
 * Providers are resolved lazily, no dependency is requested until the first get(), and every later
 * get() requests each one again.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.discover.usecase.IDiscoverEnabledUseCase;
import de.caldetix.yana.internal.interactors.interfaces.IChangeCategoryStatusFromDeepLinkUseCase;
import de.caldetix.yana.internal.interactors.interfaces.IShortcutInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.regions.ILocalNewsInteractor;
import de.caldetix.yana.widget.usecase.IPinWidgetUseCase;

import javax.inject.Provider;

public final class HandleHomeDeeplinksProcessor_Factory implements Factory<HandleHomeDeeplinksProcessor> {
  private final Provider<IShortcutInteractor> shortcutInteractorProvider;

  private final Provider<ISchedulers> schedulerProvider;

  private final Provider<IPinWidgetUseCase> pinWidgetUseCaseProvider;

  private final Provider<IChangeCategoryStatusFromDeepLinkUseCase> changeCategoryStatusFromDeepLinkUseCaseProvider;

  private final Provider<ILocalNewsInteractor> localNewsInteractorProvider;

  private final Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider;

  /**
   * Keeps the six Providers in the same order as the processor's constructor parameters, the order
   * that get() and newInstance pass them on in.
   */
  public HandleHomeDeeplinksProcessor_Factory(
      Provider<IShortcutInteractor> shortcutInteractorProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IPinWidgetUseCase> pinWidgetUseCaseProvider,
      Provider<IChangeCategoryStatusFromDeepLinkUseCase> changeCategoryStatusFromDeepLinkUseCaseProvider,
      Provider<ILocalNewsInteractor> localNewsInteractorProvider,
      Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider) {
    this.shortcutInteractorProvider = shortcutInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.pinWidgetUseCaseProvider = pinWidgetUseCaseProvider;
    this.changeCategoryStatusFromDeepLinkUseCaseProvider = changeCategoryStatusFromDeepLinkUseCaseProvider;
    this.localNewsInteractorProvider = localNewsInteractorProvider;
    this.discoverEnabledUseCaseProvider = discoverEnabledUseCaseProvider;
  }

  @Override
  public HandleHomeDeeplinksProcessor get() {
    // Java evaluates the arguments left to right, so the shortcut interactor is requested first
    // and the discover-enabled use case last; if one Provider throws, the later ones are never
    // asked and no processor is built.
    return newInstance(shortcutInteractorProvider.get(), schedulerProvider.get(), pinWidgetUseCaseProvider.get(), changeCategoryStatusFromDeepLinkUseCaseProvider.get(), localNewsInteractorProvider.get(), discoverEnabledUseCaseProvider.get());
  }

  public static HandleHomeDeeplinksProcessor_Factory create(
      Provider<IShortcutInteractor> shortcutInteractorProvider,
      Provider<ISchedulers> schedulerProvider,
      Provider<IPinWidgetUseCase> pinWidgetUseCaseProvider,
      Provider<IChangeCategoryStatusFromDeepLinkUseCase> changeCategoryStatusFromDeepLinkUseCaseProvider,
      Provider<ILocalNewsInteractor> localNewsInteractorProvider,
      Provider<IDiscoverEnabledUseCase> discoverEnabledUseCaseProvider) {
    return new HandleHomeDeeplinksProcessor_Factory(shortcutInteractorProvider, schedulerProvider, pinWidgetUseCaseProvider, changeCategoryStatusFromDeepLinkUseCaseProvider, localNewsInteractorProvider, discoverEnabledUseCaseProvider);
  }

  /**
   * Builds the processor straight from resolved dependencies, bypassing the Providers, and passes
   * all six through unchanged in the same order.
   */
  public static HandleHomeDeeplinksProcessor newInstance(IShortcutInteractor shortcutInteractor,
      ISchedulers schedulers, IPinWidgetUseCase pinWidgetUseCase,
      IChangeCategoryStatusFromDeepLinkUseCase changeCategoryStatusFromDeepLinkUseCase,
      ILocalNewsInteractor localNewsInteractor, IDiscoverEnabledUseCase discoverEnabledUseCase) {
    return new HandleHomeDeeplinksProcessor(shortcutInteractor, schedulers, pinWidgetUseCase, changeCategoryStatusFromDeepLinkUseCase, localNewsInteractor, discoverEnabledUseCase);
  }
}
