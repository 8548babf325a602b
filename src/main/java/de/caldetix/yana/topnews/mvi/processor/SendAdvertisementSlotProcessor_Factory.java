/*
 * Produces SendAdvertisementSlotProcessor instances from three providers: a slot-reached use case,
 * an Observable stream of lists of StreamAdvertisementPositionData, and an advertisement events
 * interactor. get() resolves all three and passes them through newInstance to the constructor.
 * create wraps the factory constructor for wiring code that holds only providers.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class SendAdvertisementSlotProcessor_Factory implements Factory<SendAdvertisementSlotProcessor> {
  private final Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider;

  /**
   * The provider yields the Observable itself, not its items. get() therefore hands the processor
   * a stream object, and no subscription happens in this class; list values only flow once the
   * processor subscribes.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public SendAdvertisementSlotProcessor_Factory(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.slotReachedEventUseCaseProvider = slotReachedEventUseCaseProvider;
    this.streamAdvertisementPositionProvider = streamAdvertisementPositionProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  @Override
  public SendAdvertisementSlotProcessor get() {
    // Each call builds a new processor. Whether successive processors share one Observable depends
    // on how the provider is bound.
    return newInstance(slotReachedEventUseCaseProvider.get(), streamAdvertisementPositionProvider.get(), advertisementEventsInteractorProvider.get());
  }

  public static SendAdvertisementSlotProcessor_Factory create(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new SendAdvertisementSlotProcessor_Factory(slotReachedEventUseCaseProvider, streamAdvertisementPositionProvider, advertisementEventsInteractorProvider);
  }

  /**
   * Java generics are invariant, so the stream must be typed exactly as
   * Observable<List<StreamAdvertisementPositionData>> and not as a list of a subtype.
   */
  public static SendAdvertisementSlotProcessor newInstance(
      IGetAdvertSlotReachedEventUseCase slotReachedEventUseCase,
      Observable<List<StreamAdvertisementPositionData>> streamAdvertisementPosition,
      IAdvertisementEventsInteractor advertisementEventsInteractor) {
    return new SendAdvertisementSlotProcessor(slotReachedEventUseCase, streamAdvertisementPosition, advertisementEventsInteractor);
  }
}
