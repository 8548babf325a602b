/*
 * Creates OpenMyNewsStreamProcessor objects by pairing a home navigator interactor with an
 * IUpdateComscoreUserConsentUseCase. Both are pulled from their providers on every get() call and
 * passed to the processor constructor.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.comscore.IUpdateComscoreUserConsentUseCase;
import de.caldetix.yana.home.interactor.IHomeNavigatorInteractor;

import javax.inject.Provider;

public final class OpenMyNewsStreamProcessor_Factory implements Factory<OpenMyNewsStreamProcessor> {
  private final Provider<IHomeNavigatorInteractor> homeNavigatorInteractorProvider;

  /**
   * Provider for the consent-update use case, the processor's second constructor argument.
   */
  private final Provider<IUpdateComscoreUserConsentUseCase> updateComscoreUserConsentUseCaseProvider;

  public OpenMyNewsStreamProcessor_Factory(
      Provider<IHomeNavigatorInteractor> homeNavigatorInteractorProvider,
      Provider<IUpdateComscoreUserConsentUseCase> updateComscoreUserConsentUseCaseProvider) {
    this.homeNavigatorInteractorProvider = homeNavigatorInteractorProvider;
    this.updateComscoreUserConsentUseCaseProvider = updateComscoreUserConsentUseCaseProvider;
  }

  @Override
  public OpenMyNewsStreamProcessor get() {
    // The navigator interactor is resolved first and the consent use case second, matching
    // newInstance. Each call yields a new processor.
    return newInstance(homeNavigatorInteractorProvider.get(), updateComscoreUserConsentUseCaseProvider.get());
  }

  public static OpenMyNewsStreamProcessor_Factory create(
      Provider<IHomeNavigatorInteractor> homeNavigatorInteractorProvider,
      Provider<IUpdateComscoreUserConsentUseCase> updateComscoreUserConsentUseCaseProvider) {
    // Only wraps the two providers; nothing is resolved until get() is called on the returned
    // factory.
    return new OpenMyNewsStreamProcessor_Factory(homeNavigatorInteractorProvider, updateComscoreUserConsentUseCaseProvider);
  }

  /**
   * Builds the processor directly from already-resolved dependencies; get() funnels through here
   * too.
   */
  public static OpenMyNewsStreamProcessor newInstance(
      IHomeNavigatorInteractor homeNavigatorInteractor,
      IUpdateComscoreUserConsentUseCase updateComscoreUserConsentUseCase) {
    return new OpenMyNewsStreamProcessor(homeNavigatorInteractor, updateComscoreUserConsentUseCase);
  }
}
