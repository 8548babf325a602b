/*
 * Builds ApplyConsentChangesUseCase objects for Dagger from two providers, one for the consent
 * event trigger and one for the legal user action interactor. create or the constructor only
 * stores the providers. Each get call asks both providers for a value and hands them to
 * newInstance, which calls the use case constructor directly.
 */
package de.caldetix.yana.userconsent;

import dagger.internal.Factory;

import de.caldetix.yana.legal.interactor.ILegalUserActionInteractor;

import javax.inject.Provider;

public final class ApplyConsentChangesUseCase_Factory implements Factory<ApplyConsentChangesUseCase> {
  private final Provider<IUserConsentEventTrigger> consentTriggerProvider;

  private final Provider<ILegalUserActionInteractor> legalUserInteractorProvider;

  public ApplyConsentChangesUseCase_Factory(
      Provider<IUserConsentEventTrigger> consentTriggerProvider,
      Provider<ILegalUserActionInteractor> legalUserInteractorProvider) {
    this.consentTriggerProvider = consentTriggerProvider;
    this.legalUserInteractorProvider = legalUserInteractorProvider;
  }

  @Override
  public ApplyConsentChangesUseCase get() {
    // The trigger provider is asked first, then the interactor provider, and a new use case is
    // built on every call.
    return newInstance(consentTriggerProvider.get(), legalUserInteractorProvider.get());
  }

  public static ApplyConsentChangesUseCase_Factory create(
      Provider<IUserConsentEventTrigger> consentTriggerProvider,
      Provider<ILegalUserActionInteractor> legalUserInteractorProvider) {
    return new ApplyConsentChangesUseCase_Factory(consentTriggerProvider, legalUserInteractorProvider);
  }

  public static ApplyConsentChangesUseCase newInstance(IUserConsentEventTrigger consentTrigger, ILegalUserActionInteractor legalUserInteractor) {
    return new ApplyConsentChangesUseCase(consentTrigger, legalUserInteractor);
  }
}
