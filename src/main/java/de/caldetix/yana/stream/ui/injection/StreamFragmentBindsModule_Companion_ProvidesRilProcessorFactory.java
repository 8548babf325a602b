/*
 * Supplies the read-it-later processor for the stream screen. get() resolves the single
 * IReadItLaterClickUseCase provider and passes it to
 * StreamFragmentBindsModule.Companion.providesRilProcessor, while the constructor and create()
 * only store the provider.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // The use case is resolved again on each get() call, so each processor receives whatever
    // instance the provider returns at that moment.
    return providesRilProcessor(readItLaterClickUseCaseProvider.get());
  }

  public static StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory create(
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new StreamFragmentBindsModule_Companion_ProvidesRilProcessorFactory(readItLaterClickUseCaseProvider);
  }

  public static IProcessor<StreamResult> providesRilProcessor(
      IReadItLaterClickUseCase readItLaterClickUseCase) {
    // A null result from the module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StreamFragmentBindsModule.Companion.providesRilProcessor(readItLaterClickUseCase));
  }
}
