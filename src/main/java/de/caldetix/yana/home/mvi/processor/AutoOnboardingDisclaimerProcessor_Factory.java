/*
 * Creates AutoOnboardingDisclaimerProcessor objects from a single Provider of
 * IAutoOnboardingDialogInteractor, which is stored by create or the constructor and queried on
 * every get(), so the interactor is looked up only when a processor is actually needed.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor;

import javax.inject.Provider;

/**
 * An instance of {@link  AutoOnboardingDisclaimerProcessor} based on the
 * input parameter {@link  IAutoOnboardingDialogInteractor}
 */
public final class AutoOnboardingDisclaimerProcessor_Factory implements Factory<AutoOnboardingDisclaimerProcessor> {
  private final Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider;

  public AutoOnboardingDisclaimerProcessor_Factory(
      Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider) {
    this.autoOnboardingDialogInteractorProvider = autoOnboardingDialogInteractorProvider;
  }

  @Override
  public AutoOnboardingDisclaimerProcessor get() {
    // A new processor is built on every call; whether it shares an interactor with earlier ones
    // depends on what the provider returns, not on this factory.
    return newInstance(autoOnboardingDialogInteractorProvider.get());
  }

  public static AutoOnboardingDisclaimerProcessor_Factory create(
      Provider<IAutoOnboardingDialogInteractor> autoOnboardingDialogInteractorProvider) {
    return new AutoOnboardingDisclaimerProcessor_Factory(autoOnboardingDialogInteractorProvider);
  }

  public static AutoOnboardingDisclaimerProcessor newInstance(
      IAutoOnboardingDialogInteractor autoOnboardingDialogInteractor) {
    return new AutoOnboardingDisclaimerProcessor(autoOnboardingDialogInteractor);
  }
}
