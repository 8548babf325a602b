/*
 * Builds ShowUserConsentProcessor from five dependencies: consent, a ComScore consent use case,
 * feature flags, schedulers and a data model. Each is held as a Provider and resolved only when
 * get runs. The resolved values are then passed positionally through newInstance to the processor
 * constructor. The constructor, create, get and newInstance all carry the five values in this same
 * order, so adding or reordering one means changing all four together.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class ShowUserConsentProcessor_Factory implements Factory<ShowUserConsentProcessor> {
  private final Provider<IConsent> consentProvider;

  private final Provider<IComScoreConsentUsecase> comScoreConsentUseCaseProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDataModel> modelProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is created before the first
   * get.
   */
  public ShowUserConsentProcessor_Factory(Provider<IConsent> consentProvider,
      Provider<IComScoreConsentUsecase> comScoreConsentUseCaseProvider,
      Provider<IFeatureFlagsProvider> flagsProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IDataModel> modelProvider) {
    this.consentProvider = consentProvider;
    this.comScoreConsentUseCaseProvider = comScoreConsentUseCaseProvider;
    this.flagsProvider = flagsProvider;
    this.schedulersProvider = schedulersProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShowUserConsentProcessor get() {
    // All five providers are queried on every call and a new processor is returned each time.
    // Whether the processors share a consent, schedulers or data model instance depends on how
    // each provider is scoped.
    return newInstance(consentProvider.get(), comScoreConsentUseCaseProvider.get(), flagsProvider.get(), schedulersProvider.get(), modelProvider.get());
  }

  public static ShowUserConsentProcessor_Factory create(Provider<IConsent> consentProvider,
      Provider<IComScoreConsentUsecase> comScoreConsentUseCaseProvider,
      Provider<IFeatureFlagsProvider> flagsProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IDataModel> modelProvider) {
    return new ShowUserConsentProcessor_Factory(consentProvider, comScoreConsentUseCaseProvider, flagsProvider, schedulersProvider, modelProvider);
  }

  /**
   * Static entry for callers holding resolved instances despite the provider-style parameter
   * names. The arguments go unchanged, in constructor order, to ShowUserConsentProcessor.
   */
  public static ShowUserConsentProcessor newInstance(IConsent consentProvider,
      IComScoreConsentUsecase comScoreConsentUseCaseProvider, IFeatureFlagsProvider flagsProvider,
      ISchedulers schedulersProvider, IDataModel modelProvider) {
    return new ShowUserConsentProcessor(consentProvider, comScoreConsentUseCaseProvider, flagsProvider, schedulersProvider, modelProvider);
  }
}
