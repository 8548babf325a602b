/*
 * Produces an ILegalUserActionInteractor for Dagger from the settings module, with the same shape
 * as the legal module's factory: a held SettingsActivityProvidersModule and a Provider for the
 * concrete LegalUserActionInteractor. get resolves the concrete interactor, and the static helper
 * then passes it to the module's providesLegalUrlInteractor and returns that result.
 */
package de.caldetix.yana.internal.injections.activities.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.legal.ILegalUserActionInteractor;
import de.caldetix.yana.legal.LegalUserActionInteractor;

import javax.inject.Provider;

public final class SettingsActivityProvidersModule_ProvidesLegalUrlInteractorFactory implements Factory<ILegalUserActionInteractor> {
  private final SettingsActivityProvidersModule module;

  private final Provider<LegalUserActionInteractor> legalUserActionInteractorProvider;

  public SettingsActivityProvidersModule_ProvidesLegalUrlInteractorFactory(
      SettingsActivityProvidersModule module,
      Provider<LegalUserActionInteractor> legalUserActionInteractorProvider) {
    this.module = module;
    this.legalUserActionInteractorProvider = legalUserActionInteractorProvider;
  }

  @Override
  public ILegalUserActionInteractor get() {
    return providesLegalUrlInteractor(module, legalUserActionInteractorProvider.get());
  }

  /**
   * Only stores the module and the Provider; the concrete interactor is not built until get runs.
   */
  public static SettingsActivityProvidersModule_ProvidesLegalUrlInteractorFactory create(
      SettingsActivityProvidersModule module,
      Provider<LegalUserActionInteractor> legalUserActionInteractorProvider) {
    return new SettingsActivityProvidersModule_ProvidesLegalUrlInteractorFactory(module, legalUserActionInteractorProvider);
  }

  /**
   * The module method runs and the object handed out is its return value.
   */
  public static ILegalUserActionInteractor providesLegalUrlInteractor(
      SettingsActivityProvidersModule instance,
      LegalUserActionInteractor legalUserActionInteractor) {
    // If the module method returns null, checkNotNull throws NullPointerException with the message
    // below rather than letting the binding resolve to null.
    return Preconditions.checkNotNull(
        instance.providesLegalUrlInteractor(legalUserActionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
