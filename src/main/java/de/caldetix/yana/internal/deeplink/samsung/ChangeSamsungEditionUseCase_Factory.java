/*
 * Builds a ChangeSamsungEditionUseCase from six collaborators: a deep-link interactor, an
 * edition-change interactor, a language-changed check, the user login service, an edition-mismatch
 * event interactor and a local news interactor. create stores the six providers. Each get()
 * resolves them in order and calls newInstance, which passes them to the constructor by position.
 */
package de.caldetix.yana.internal.deeplink.samsung;

import dagger.internal.Factory;

import de.caldetix.yana.internal.analytics.IEditionMismatchEventInteractor;
import de.caldetix.yana.internal.deeplink.ICarnivalDeepLinkInteractor;
import de.caldetix.yana.internal.regions.ILocalNewsInteractor;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.profile.edition.interactor.IChangeEditionInteractor;
import de.caldetix.yana.profile.edition.usecase.IHasLanguageChangedUseCase;

import javax.inject.Provider;

public final class ChangeSamsungEditionUseCase_Factory implements Factory<ChangeSamsungEditionUseCase> {
  /**
   * Holds a Provider of ICarnivalDeepLinkInteractor, not of a deep link; newInstance receives its
   * value as deeplink.
   */
  private final Provider<ICarnivalDeepLinkInteractor> deeplinkProvider;

  private final Provider<IChangeEditionInteractor> changeEditionProvider;

  /**
   * Yields the IHasLanguageChangedUseCase passed as langChanged.
   */
  private final Provider<IHasLanguageChangedUseCase> langChangedProvider;

  private final Provider<IUserLoginService> userLoginServiceProvider;

  /**
   * Yields an IEditionMismatchEventInteractor, not raw events; it is passed as events.
   */
  private final Provider<IEditionMismatchEventInteractor> eventsProvider;

  private final Provider<ILocalNewsInteractor> localNewsInteractorProvider;

  public ChangeSamsungEditionUseCase_Factory(Provider<ICarnivalDeepLinkInteractor> deeplinkProvider,
      Provider<IChangeEditionInteractor> changeEditionProvider,
      Provider<IHasLanguageChangedUseCase> langChangedProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IEditionMismatchEventInteractor> eventsProvider,
      Provider<ILocalNewsInteractor> localNewsInteractorProvider) {
    this.deeplinkProvider = deeplinkProvider;
    this.changeEditionProvider = changeEditionProvider;
    this.langChangedProvider = langChangedProvider;
    this.userLoginServiceProvider = userLoginServiceProvider;
    this.eventsProvider = eventsProvider;
    this.localNewsInteractorProvider = localNewsInteractorProvider;
  }

  @Override
  public ChangeSamsungEditionUseCase get() {
    // Builds a new use case on every call. The six providers are asked left to right, and an
    // exception from one stops the rest.
    return newInstance(deeplinkProvider.get(), changeEditionProvider.get(), langChangedProvider.get(), userLoginServiceProvider.get(), eventsProvider.get(), localNewsInteractorProvider.get());
  }

  public static ChangeSamsungEditionUseCase_Factory create(
      Provider<ICarnivalDeepLinkInteractor> deeplinkProvider,
      Provider<IChangeEditionInteractor> changeEditionProvider,
      Provider<IHasLanguageChangedUseCase> langChangedProvider,
      Provider<IUserLoginService> userLoginServiceProvider,
      Provider<IEditionMismatchEventInteractor> eventsProvider,
      Provider<ILocalNewsInteractor> localNewsInteractorProvider) {
    return new ChangeSamsungEditionUseCase_Factory(deeplinkProvider, changeEditionProvider, langChangedProvider, userLoginServiceProvider, eventsProvider, localNewsInteractorProvider);
  }

  public static ChangeSamsungEditionUseCase newInstance(ICarnivalDeepLinkInteractor deeplink,
      IChangeEditionInteractor changeEdition, IHasLanguageChangedUseCase langChanged,
      IUserLoginService userLoginService, IEditionMismatchEventInteractor events,
      ILocalNewsInteractor localNewsInteractor) {
    // This order must follow the constructor's parameter list, since arguments are matched by
    // position.
    return new ChangeSamsungEditionUseCase(deeplink, changeEdition, langChanged, userLoginService, events, localNewsInteractor);
  }
}
