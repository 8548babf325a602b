/*
 * Supplies ShowUserConsentProcessor instances to Dagger from four providers: the consent object, a
 * ComScore consent use case, feature flags and schedulers. create() wires them into a new factory.
 * get() reads all four in constructor order and forwards them to newInstance, which calls the
 * constructor. The providers are assigned once and are the only state the factory holds.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class ShowUserConsentProcessor_Factory implements Factory<ShowUserConsentProcessor> {
  private final Provider<IConsent> consentProvider;

  private final Provider<IComScoreConsentUsecase> comScoreConsentUsecaseProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<ISchedulers> schedulersProvider;

  /**
   * None of the providers is read here, so building the factory creates no consent, flag or
   * scheduler object. A null provider fails only on the first get().
   */
  public ShowUserConsentProcessor_Factory(Provider<IConsent> consentProvider,
      Provider<IComScoreConsentUsecase> comScoreConsentUsecaseProvider,
      Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.consentProvider = consentProvider;
    this.comScoreConsentUsecaseProvider = comScoreConsentUsecaseProvider;
    this.flagsProvider = flagsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowUserConsentProcessor get() {
    // Each call builds a new processor with values fetched afresh from all four providers. Sharing
    // of those values, such as the schedulers, depends on the providers' scopes.
    return newInstance(consentProvider.get(), comScoreConsentUsecaseProvider.get(), flagsProvider.get(), schedulersProvider.get());
  }

  public static ShowUserConsentProcessor_Factory create(Provider<IConsent> consentProvider,
      Provider<IComScoreConsentUsecase> comScoreConsentUsecaseProvider,
      Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowUserConsentProcessor_Factory(consentProvider, comScoreConsentUsecaseProvider, flagsProvider, schedulersProvider);
  }

  /**
   * The parameter order matches the ShowUserConsentProcessor constructor, and callers that build
   * the processor directly must follow it.
   */
  public static ShowUserConsentProcessor newInstance(IConsent consent,
      IComScoreConsentUsecase comScoreConsentUsecase, IFeatureFlagsProvider flagsProvider,
      ISchedulers schedulers) {
    return new ShowUserConsentProcessor(consent, comScoreConsentUsecase, flagsProvider, schedulers);
  }
}
