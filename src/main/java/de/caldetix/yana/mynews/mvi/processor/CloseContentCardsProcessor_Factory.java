/*
 * Builds CloseContentCardsProcessor instances. get() pulls an IRemoveContentCardUseCase from the
 * stored provider and passes it to newInstance, which calls the processor's constructor, so each
 * call to get() yields a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.contentcard.usecase.IRemoveContentCardUseCase;

import javax.inject.Provider;

public final class CloseContentCardsProcessor_Factory implements Factory<CloseContentCardsProcessor> {
  private final Provider<IRemoveContentCardUseCase> removeContentCardUseCaseProvider;

  public CloseContentCardsProcessor_Factory(
      Provider<IRemoveContentCardUseCase> removeContentCardUseCaseProvider) {
    this.removeContentCardUseCaseProvider = removeContentCardUseCaseProvider;
  }

  @Override
  public CloseContentCardsProcessor get() {
    // The use case is requested from the provider on every get(); this factory caches neither it
    // nor the processor.
    return newInstance(removeContentCardUseCaseProvider.get());
  }

  public static CloseContentCardsProcessor_Factory create(
      Provider<IRemoveContentCardUseCase> removeContentCardUseCaseProvider) {
    return new CloseContentCardsProcessor_Factory(removeContentCardUseCaseProvider);
  }

  public static CloseContentCardsProcessor newInstance(
      IRemoveContentCardUseCase removeContentCardUseCase) {
    return new CloseContentCardsProcessor(removeContentCardUseCase);
  }
}
