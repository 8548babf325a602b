/*
 * Supplies GetComCardItemsProcessor instances through Dagger's Factory interface from three stored
 * Providers. Construction only records the providers. Each get() draws one value from each of them
 * and forwards the values through newInstance to the processor constructor, so every call produces
 * a new processor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IStreamComCardPositionInteractor;
import de.caldetix.yana.braze.comcard.IComCardExpiredUseCase;
import de.caldetix.yana.comcard.IComCardProducer;

import javax.inject.Provider;

public final class GetComCardItemsProcessor_Factory implements Factory<GetComCardItemsProcessor> {
  private final Provider<IComCardProducer> comCardProducerProvider;

  private final Provider<IComCardExpiredUseCase> comcardIsExpiredUseCaseProvider;

  private final Provider<IStreamComCardPositionInteractor> positionInteractorProvider;

  public GetComCardItemsProcessor_Factory(Provider<IComCardProducer> comCardProducerProvider,
      Provider<IComCardExpiredUseCase> comcardIsExpiredUseCaseProvider,
      Provider<IStreamComCardPositionInteractor> positionInteractorProvider) {
    this.comCardProducerProvider = comCardProducerProvider;
    this.comcardIsExpiredUseCaseProvider = comcardIsExpiredUseCaseProvider;
    this.positionInteractorProvider = positionInteractorProvider;
  }

  @Override
  public GetComCardItemsProcessor get() {
    // The three providers are queried left to right, in the order the processor constructor
    // expects. A null provider shows up here as a NullPointerException rather than when the
    // factory is built.
    return newInstance(comCardProducerProvider.get(), comcardIsExpiredUseCaseProvider.get(), positionInteractorProvider.get());
  }

  public static GetComCardItemsProcessor_Factory create(
      Provider<IComCardProducer> comCardProducerProvider,
      Provider<IComCardExpiredUseCase> comcardIsExpiredUseCaseProvider,
      Provider<IStreamComCardPositionInteractor> positionInteractorProvider) {
    return new GetComCardItemsProcessor_Factory(comCardProducerProvider, comcardIsExpiredUseCaseProvider, positionInteractorProvider);
  }

  /**
   * Lets callers that already hold a producer, an expiry use case and a position interactor build
   * the processor without going through providers.
   */
  public static GetComCardItemsProcessor newInstance(IComCardProducer comCardProducer,
      IComCardExpiredUseCase comCardExpiredUseCase,
      IStreamComCardPositionInteractor positionInteractor) {
    return new GetComCardItemsProcessor(comCardProducer, comCardExpiredUseCase, positionInteractor);
  }
}
