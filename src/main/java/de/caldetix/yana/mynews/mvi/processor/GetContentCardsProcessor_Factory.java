/*
 * Creates GetContentCardsProcessor objects from two dependencies. get() resolves an
 * ISpecialCardPositionsInteractor and an IGetContentCardUseCase from their providers and passes
 * both to newInstance, which calls the processor's constructor. The factory holds only the two
 * providers, so each get() resolves both again and returns a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase;

import javax.inject.Provider;

public final class GetContentCardsProcessor_Factory implements Factory<GetContentCardsProcessor> {
  private final Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider;

  private final Provider<IGetContentCardUseCase> getContentCardUseCaseProvider;

  public GetContentCardsProcessor_Factory(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider) {
    this.specialCardPositionsInteractorProvider = specialCardPositionsInteractorProvider;
    this.getContentCardUseCaseProvider = getContentCardUseCaseProvider;
  }

  @Override
  public GetContentCardsProcessor get() {
    // Argument order matches newInstance and the constructor: interactor first, then use case, and
    // the two providers are resolved left to right in that order.
    return newInstance(specialCardPositionsInteractorProvider.get(), getContentCardUseCaseProvider.get());
  }

  public static GetContentCardsProcessor_Factory create(
      Provider<ISpecialCardPositionsInteractor> specialCardPositionsInteractorProvider,
      Provider<IGetContentCardUseCase> getContentCardUseCaseProvider) {
    return new GetContentCardsProcessor_Factory(specialCardPositionsInteractorProvider, getContentCardUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can construct the processor without
   * providers.
   */
  public static GetContentCardsProcessor newInstance(
      ISpecialCardPositionsInteractor specialCardPositionsInteractor,
      IGetContentCardUseCase getContentCardUseCase) {
    return new GetContentCardsProcessor(specialCardPositionsInteractor, getContentCardUseCase);
  }
}
