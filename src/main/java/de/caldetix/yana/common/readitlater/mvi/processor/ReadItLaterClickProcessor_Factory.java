package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;

import javax.inject.Provider;

/**
 * Generic over Result, so one factory serves processors of any result type. The type argument only
 * reaches the processor.
 */
public final class ReadItLaterClickProcessor_Factory<Result> implements Factory<ReadItLaterClickProcessor<Result>> {
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public ReadItLaterClickProcessor_Factory(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public ReadItLaterClickProcessor<Result> get() {
    // The click use case is resolved on each get(), so every processor receives what the provider
    // supplies then.
    return newInstance(readItLaterClickUseCaseProvider.get());
  }

  public static <Result> ReadItLaterClickProcessor_Factory<Result> create(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new ReadItLaterClickProcessor_Factory<Result>(readItLaterClickUseCaseProvider);
  }

  public static <Result> ReadItLaterClickProcessor<Result> newInstance(
      IReadItLaterClickUseCase readItLaterClickUseCase) {
    return new ReadItLaterClickProcessor<Result>(readItLaterClickUseCase);
  }
}
