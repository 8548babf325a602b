/*
 * Supplies ShowNotificationConsentSheetProcessor objects to Dagger. It takes a
 * ConsentTriggerProvider, an ISchedulers and an IShouldShowNotificationConsentUseCase from three
 * stored providers and passes them to the processor's constructor. Nothing is resolved when the
 * factory is built, and each get() call returns a new processor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.main.interactors.IShouldShowNotificationConsentUseCase;
import de.caldetix.yana.userconsent.ConsentTriggerProvider;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShowNotificationConsentSheetProcessor_Factory implements Factory<ShowNotificationConsentSheetProcessor> {
  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IShouldShowNotificationConsentUseCase> shouldShowNotificationConsentProvider;

  /**
   * All three providers must be non-null before get() is called, because get() dereferences every
   * one of them; this constructor stores them without checking.
   */
  public ShowNotificationConsentSheetProcessor_Factory(Provider<ConsentTriggerProvider> consentTriggerProvider, Provider<ISchedulers> schedulersProvider, Provider<IShouldShowNotificationConsentUseCase> shouldShowNotificationConsentProvider) {
    this.consentTriggerProvider = consentTriggerProvider;
    this.schedulersProvider = schedulersProvider;
    this.shouldShowNotificationConsentProvider = shouldShowNotificationConsentProvider;
  }

  @Override
  public ShowNotificationConsentSheetProcessor get() {
    // Values are fetched left to right in the order of the processor's constructor parameters, so
    // a provider that does work on get() runs before the next one.
    return newInstance(consentTriggerProvider.get(), schedulersProvider.get(), shouldShowNotificationConsentProvider.get());
  }

  public static ShowNotificationConsentSheetProcessor_Factory create(Provider<ConsentTriggerProvider> consentTriggerProvider, Provider<ISchedulers> schedulersProvider, Provider<IShouldShowNotificationConsentUseCase> shouldShowNotificationConsentProvider) {
    return new ShowNotificationConsentSheetProcessor_Factory(consentTriggerProvider, schedulersProvider, shouldShowNotificationConsentProvider);
  }

  public static ShowNotificationConsentSheetProcessor newInstance(ConsentTriggerProvider consentTriggerProvider, ISchedulers schedulers, IShouldShowNotificationConsentUseCase shouldShowNotificationConsent) {
    return new ShowNotificationConsentSheetProcessor(consentTriggerProvider, schedulers, shouldShowNotificationConsent);
  }
}
