/*
 * Builds ReadItLaterClickProcessor objects for Dagger from an intention class and a click use
 * case. The processors are generic in a Result type. That type parameter is fixed when create() is
 * called and passes unchanged through get() and newInstance(). Nothing here checks it at runtime,
 * so it only has to agree with where the processor is used.
 */
package de.caldetix.yana.common.readitlater.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention;

import javax.inject.Provider;

public final class ReadItLaterClickProcessor_Factory<Result> implements Factory<ReadItLaterClickProcessor<Result>> {
  /**
   * Supplies a Class object, so a processor can be bound to RilArticleClickIntention or any
   * subclass of it.
   */
  private final Provider<Class<? extends RilArticleClickIntention>> rilIntentionClassProvider;

  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public ReadItLaterClickProcessor_Factory(
      Provider<Class<? extends RilArticleClickIntention>> rilIntentionClassProvider,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.rilIntentionClassProvider = rilIntentionClassProvider;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public ReadItLaterClickProcessor<Result> get() {
    // Both arguments are resolved on each get(), so every processor receives what the providers
    // supply then.
    return newInstance(rilIntentionClassProvider.get(), readItLaterClickUseCaseProvider.get());
  }

  public static <Result> ReadItLaterClickProcessor_Factory<Result> create(
      Provider<Class<? extends RilArticleClickIntention>> rilIntentionClassProvider,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new ReadItLaterClickProcessor_Factory<Result>(rilIntentionClassProvider,
        readItLaterClickUseCaseProvider);
  }

  /**
   * Called by get(), and usable directly when both arguments are already at hand. No null checks
   * are made before the constructor runs.
   */
  public static <Result> ReadItLaterClickProcessor<Result> newInstance(
      Class<? extends RilArticleClickIntention> rilIntentionClass,
      IReadItLaterClickUseCase readItLaterClickUseCase) {
    return new ReadItLaterClickProcessor<Result>(rilIntentionClass, readItLaterClickUseCase);
  }
}
