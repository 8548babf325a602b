/*
 * Supplies GetComCardsUseCase instances to Dagger by taking a com card repository and an
 * expiry-check use case from two providers and handing both to the use case constructor. create
 * only wraps the two providers. get() resolves them again each time an instance is requested, and
 * newInstance lets code that already holds both dependencies build the use case directly.
 */
package de.caldetix.yana.home.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.braze.comcard.IComCardExpiredUseCase;
import de.caldetix.yana.comcard.repository.IComCardRepository;

import javax.inject.Provider;

public final class GetComCardsUseCase_Factory implements Factory<GetComCardsUseCase> {
  private final Provider<IComCardRepository> comcardsRepositoryProvider;

  private final Provider<IComCardExpiredUseCase> isComCardExpiredUseCaseProvider;

  public GetComCardsUseCase_Factory(Provider<IComCardRepository> comcardsRepositoryProvider,
      Provider<IComCardExpiredUseCase> isComCardExpiredUseCaseProvider) {
    this.comcardsRepositoryProvider = comcardsRepositoryProvider;
    this.isComCardExpiredUseCaseProvider = isComCardExpiredUseCaseProvider;
  }

  @Override
  public GetComCardsUseCase get() {
    // Both providers are asked again on every call, so each call returns a new use case object
    // even when the providers return shared dependencies.
    return newInstance(comcardsRepositoryProvider.get(), isComCardExpiredUseCaseProvider.get());
  }

  public static GetComCardsUseCase_Factory create(
      Provider<IComCardRepository> comcardsRepositoryProvider,
      Provider<IComCardExpiredUseCase> isComCardExpiredUseCaseProvider) {
    return new GetComCardsUseCase_Factory(comcardsRepositoryProvider, isComCardExpiredUseCaseProvider);
  }

  public static GetComCardsUseCase newInstance(IComCardRepository comcardsRepository,
      IComCardExpiredUseCase isComCardExpiredUseCase) {
    return new GetComCardsUseCase(comcardsRepository, isComCardExpiredUseCase);
  }
}
