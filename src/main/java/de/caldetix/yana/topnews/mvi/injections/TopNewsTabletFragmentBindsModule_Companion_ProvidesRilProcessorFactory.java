/*
 * Dagger Factory that builds a TopNewsResult processor through the module companion's
 * providesRilProcessor, fed by a read-it-later click use case. get resolves the provider on each
 * call and passes the result to the static method, which forwards to the module and rejects a null
 * result. create and the constructor are equivalent ways to obtain a factory.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsTabletFragmentBindsModule_Companion_ProvidesRilProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  /**
   * Resolved lazily inside get, not at construction, so the use case is only built when a
   * processor is requested.
   */
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public TopNewsTabletFragmentBindsModule_Companion_ProvidesRilProcessorFactory(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    return providesRilProcessor(readItLaterClickUseCaseProvider.get());
  }

  public static TopNewsTabletFragmentBindsModule_Companion_ProvidesRilProcessorFactory create(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new TopNewsTabletFragmentBindsModule_Companion_ProvidesRilProcessorFactory(readItLaterClickUseCaseProvider);
  }

  public static IProcessor<TopNewsResult> providesRilProcessor(
      IReadItLaterClickUseCase readItLaterClickUseCase) {
    // The module's return value is checked here; a null result throws NullPointerException instead
    // of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(TopNewsTabletFragmentBindsModule.Companion.providesRilProcessor(readItLaterClickUseCase));
  }
}
