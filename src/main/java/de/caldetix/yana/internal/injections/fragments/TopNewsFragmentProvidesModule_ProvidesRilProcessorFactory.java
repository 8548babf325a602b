/*
 * Builds an IProcessor for TopNewsResult by passing the IReadItLaterClickUseCase from its provider
 * to TopNewsFragmentProvidesModule.providesRilProcessor, and fails if that returns null. get()
 * resolves the use case and delegates to the static helper, which callers can also invoke with a
 * use case in hand.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.common.topnews.mvi.TopNewsResult;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesRilProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final TopNewsFragmentProvidesModule module;

  /**
   * Resolved only inside get(), so creating the factory does not build the use case.
   */
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public TopNewsFragmentProvidesModule_ProvidesRilProcessorFactory(
      TopNewsFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.module = module;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  /**
   * Each call resolves the use case and builds a new processor through the module. Nothing from an
   * earlier call is reused.
   */
  @Override
  public IProcessor<TopNewsResult> get() {
    return providesRilProcessor(module, readItLaterClickUseCaseProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesRilProcessorFactory create(
      TopNewsFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesRilProcessorFactory(module, readItLaterClickUseCaseProvider);
  }

  public static IProcessor<TopNewsResult> providesRilProcessor(
      TopNewsFragmentProvidesModule instance, IReadItLaterClickUseCase readItLaterClickUseCase) {
    // A null from providesRilProcessor throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRilProcessor(readItLaterClickUseCase));
  }
}
