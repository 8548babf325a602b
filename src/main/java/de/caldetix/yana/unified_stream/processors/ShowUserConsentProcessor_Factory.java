/*
 * Builds ShowUserConsentProcessor instances for the Dagger graph from the feature flags provider,
 * the consent object, the auto-onboarding dialog interactor and the schedulers. create stores four
 * Provider handles, and get resolves all of them and forwards the values to newInstance, which
 * calls the constructor. The fields follow the constructor's parameter order, and create, get and
 * newInstance all keep that order.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class ShowUserConsentProcessor_Factory implements Factory<ShowUserConsentProcessor> {
  /**
   * flagsProvider wraps an IFeatureFlagsProvider, so get unwraps one level to reach the flags
   * provider itself.
   */
  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<IConsent> consentProvider;

  private final Provider<IAutoOnboardingDialogInteractor> autoOnBoardingProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShowUserConsentProcessor_Factory(Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<IConsent> consentProvider,
      Provider<IAutoOnboardingDialogInteractor> autoOnBoardingProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.flagsProvider = flagsProvider;
    this.consentProvider = consentProvider;
    this.autoOnBoardingProvider = autoOnBoardingProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowUserConsentProcessor get() {
    // All four Providers are resolved before construction, so if any get throws, no processor is
    // built.
    return newInstance(flagsProvider.get(), consentProvider.get(), autoOnBoardingProvider.get(), schedulersProvider.get());
  }

  public static ShowUserConsentProcessor_Factory create(Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<IConsent> consentProvider,
      Provider<IAutoOnboardingDialogInteractor> autoOnBoardingProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowUserConsentProcessor_Factory(flagsProvider, consentProvider, autoOnBoardingProvider, schedulersProvider);
  }

  /**
   * consentProvider and autoOnBoardingProvider are plain instances here, not Provider handles.
   */
  public static ShowUserConsentProcessor newInstance(IFeatureFlagsProvider flagsProvider,
      IConsent consentProvider, IAutoOnboardingDialogInteractor autoOnBoardingProvider,
      ISchedulers schedulersProvider) {
    return new ShowUserConsentProcessor(flagsProvider, consentProvider, autoOnBoardingProvider, schedulersProvider);
  }
}
