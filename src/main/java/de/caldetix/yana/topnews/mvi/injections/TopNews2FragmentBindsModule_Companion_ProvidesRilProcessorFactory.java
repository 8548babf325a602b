/*
 * Produces an IProcessor<TopNews2Result> by passing an IReadItLaterClickUseCase to
 * providesRilProcessor on the module companion. The static methods call the companion directly, so
 * no module object is needed.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNews2Result;

import javax.inject.Provider;

public final class TopNews2FragmentBindsModule_Companion_ProvidesRilProcessorFactory implements Factory<IProcessor<TopNews2Result>> {
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public TopNews2FragmentBindsModule_Companion_ProvidesRilProcessorFactory(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<TopNews2Result> get() {
    // The click use case is taken from its provider when get() runs, and each call builds a new
    // processor through the companion.
    return providesRilProcessor(readItLaterClickUseCaseProvider.get());
  }

  public static TopNews2FragmentBindsModule_Companion_ProvidesRilProcessorFactory create(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new TopNews2FragmentBindsModule_Companion_ProvidesRilProcessorFactory(readItLaterClickUseCaseProvider);
  }

  public static IProcessor<TopNews2Result> providesRilProcessor(
      IReadItLaterClickUseCase readItLaterClickUseCase) {
    // A null processor from the companion method fails here with an exception rather than being
    // passed on.
    return Preconditions.checkNotNullFromProvides(TopNews2FragmentBindsModule.Companion.providesRilProcessor(readItLaterClickUseCase));
  }
}
