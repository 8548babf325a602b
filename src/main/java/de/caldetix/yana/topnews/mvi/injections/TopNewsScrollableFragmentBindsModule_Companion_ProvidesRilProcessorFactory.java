/*
 * Produces the Ril IProcessor<TopNewsResult> by taking an IReadItLaterClickUseCase from its
 * provider and passing it to providesRilProcessor on
 * TopNewsScrollableFragmentBindsModule.Companion. Unlike the Ril feedback factory, which has no
 * inputs and is shared, this one carries a dependency, so create() builds a new factory around
 * each provider it is given.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilProcessorFactory(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    return providesRilProcessor(readItLaterClickUseCaseProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilProcessorFactory create(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilProcessorFactory(readItLaterClickUseCaseProvider);
  }

  public static IProcessor<TopNewsResult> providesRilProcessor(
      IReadItLaterClickUseCase readItLaterClickUseCase) {
    // The null check throws NullPointerException when the module method returns null instead of an
    // IProcessor.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesRilProcessor(readItLaterClickUseCase));
  }
}
