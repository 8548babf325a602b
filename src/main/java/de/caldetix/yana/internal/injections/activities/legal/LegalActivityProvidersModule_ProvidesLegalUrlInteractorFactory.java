/*
 * Produces an ILegalUserActionInteractor for Dagger by passing a LegalUserActionInteractor into
 * the module's providesLegalUrlInteractor method and returning what that method returns. The
 * factory keeps the module object and a Provider for the concrete interactor. Each get resolves
 * the concrete interactor and forwards it, together with the module, to the static helper.
 */
package de.caldetix.yana.internal.injections.activities.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.legal.ILegalUserActionInteractor;
import de.caldetix.yana.legal.LegalUserActionInteractor;

import javax.inject.Provider;

public final class LegalActivityProvidersModule_ProvidesLegalUrlInteractorFactory implements Factory<ILegalUserActionInteractor> {
  /**
   * The module instance whose providesLegalUrlInteractor method decides which
   * ILegalUserActionInteractor is returned. It is held as a plain object, not a Provider, so every
   * get calls into the same module.
   */
  private final LegalActivityProvidersModule module;

  private final Provider<LegalUserActionInteractor> legalUserActionInteractorProvider;

  public LegalActivityProvidersModule_ProvidesLegalUrlInteractorFactory(
      LegalActivityProvidersModule module,
      Provider<LegalUserActionInteractor> legalUserActionInteractorProvider) {
    this.module = module;
    this.legalUserActionInteractorProvider = legalUserActionInteractorProvider;
  }

  @Override
  public ILegalUserActionInteractor get() {
    return providesLegalUrlInteractor(module, legalUserActionInteractorProvider.get());
  }

  /**
   * Only stores its arguments; neither the module method nor the Provider runs until get.
   */
  public static LegalActivityProvidersModule_ProvidesLegalUrlInteractorFactory create(
      LegalActivityProvidersModule module,
      Provider<LegalUserActionInteractor> legalUserActionInteractorProvider) {
    return new LegalActivityProvidersModule_ProvidesLegalUrlInteractorFactory(module, legalUserActionInteractorProvider);
  }

  /**
   * The module method is called and the binding yields what it returns.
   */
  public static ILegalUserActionInteractor providesLegalUrlInteractor(
      LegalActivityProvidersModule instance,
      LegalUserActionInteractor legalUserActionInteractor) {
    // A null result throws NullPointerException with this message here, instead of handing null
    // to whoever requested the interactor.
    return Preconditions.checkNotNull(
        instance.providesLegalUrlInteractor(legalUserActionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
