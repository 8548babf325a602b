/*
 * Supplies ShowUserConsentProcessor objects to Dagger. It draws an IConsent, an
 * IComScoreConsentUsecase, an IFeatureFlagsProvider, an IGetWelcomeUseCase and an ISchedulers from
 * five stored providers and hands them to the processor's constructor. Providers stay unresolved
 * until get() runs. Each get() call resolves all five again and returns a new processor, and
 * create() returns a new factory each time rather than a shared one.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.welcome.usecase.IGetWelcomeUseCase;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShowUserConsentProcessor_Factory implements Factory<ShowUserConsentProcessor> {
  private final Provider<IConsent> consentProvider;

  private final Provider<IComScoreConsentUsecase> comScoreConsentUsecaseProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<IGetWelcomeUseCase> getWelcomeUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * Every provider must be non-null before get(), which calls get() on all five; the constructor
   * stores them unchecked.
   */
  public ShowUserConsentProcessor_Factory(Provider<IConsent> consentProvider, Provider<IComScoreConsentUsecase> comScoreConsentUsecaseProvider, Provider<IFeatureFlagsProvider> flagsProvider, Provider<IGetWelcomeUseCase> getWelcomeUseCaseProvider, Provider<ISchedulers> schedulersProvider) {
    this.consentProvider = consentProvider;
    this.comScoreConsentUsecaseProvider = comScoreConsentUsecaseProvider;
    this.flagsProvider = flagsProvider;
    this.getWelcomeUseCaseProvider = getWelcomeUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowUserConsentProcessor get() {
    // The five values are fetched in constructor-parameter order, consent first and schedulers
    // last, so any provider that builds its value on get() does so in this sequence.
    return newInstance(consentProvider.get(), comScoreConsentUsecaseProvider.get(), flagsProvider.get(), getWelcomeUseCaseProvider.get(), schedulersProvider.get());
  }

  public static ShowUserConsentProcessor_Factory create(Provider<IConsent> consentProvider, Provider<IComScoreConsentUsecase> comScoreConsentUsecaseProvider, Provider<IFeatureFlagsProvider> flagsProvider, Provider<IGetWelcomeUseCase> getWelcomeUseCaseProvider, Provider<ISchedulers> schedulersProvider) {
    return new ShowUserConsentProcessor_Factory(consentProvider, comScoreConsentUsecaseProvider, flagsProvider, getWelcomeUseCaseProvider, schedulersProvider);
  }

  /**
   * Takes already resolved values, so callers or tests can build the processor without Provider
   * wrappers.
   */
  public static ShowUserConsentProcessor newInstance(IConsent consent, IComScoreConsentUsecase comScoreConsentUsecase, IFeatureFlagsProvider flags, IGetWelcomeUseCase getWelcomeUseCase, ISchedulers schedulers) {
    return new ShowUserConsentProcessor(consent, comScoreConsentUsecase, flags, getWelcomeUseCase, schedulers);
  }
}
