/*
 * Narrows a concrete ShareInteractor to the IShareInteractor interface through
 * ApplicationModule.providesShareInteractor. get() resolves the concrete interactor from its
 * provider and passes it through the module, while the static variant takes an interactor that is
 * already built.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.ShareInteractor;
import de.caldetix.yana.share.IShareInteractor;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesShareInteractorFactory implements Factory<IShareInteractor> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete interactor; whether repeated get() calls share one ShareInteractor
   * depends on how this provider is scoped, not on this class.
   */
  private final Provider<ShareInteractor> interactorProvider;

  public ApplicationModule_ProvidesShareInteractorFactory(ApplicationModule module, Provider<ShareInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IShareInteractor get() {
    return providesShareInteractor(module, interactorProvider.get());
  }

  public static ApplicationModule_ProvidesShareInteractorFactory create(ApplicationModule module, Provider<ShareInteractor> interactorProvider) {
    return new ApplicationModule_ProvidesShareInteractorFactory(module, interactorProvider);
  }

  public static IShareInteractor providesShareInteractor(ApplicationModule instance, ShareInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesShareInteractor(interactor));
  }
}
