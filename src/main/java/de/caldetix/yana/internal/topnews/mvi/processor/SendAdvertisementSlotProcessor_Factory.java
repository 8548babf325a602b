/*
 * Creates SendAdvertisementSlotProcessor instances from a slot-reached use case, an Observable of
 * advertisement position lists and an advertisement events interactor. The Providers are stored at
 * construction and resolved together on each get, which produces a new processor per call.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.internal.usecase.IGetAdvertSlotReachedEventUseCase;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public final class SendAdvertisementSlotProcessor_Factory implements Factory<SendAdvertisementSlotProcessor> {
  private final Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider;

  /**
   * Supplies the Observable itself, not its items. get hands the stream object to the processor,
   * and this factory never subscribes to it.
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
    // Each call resolves all three Providers in constructor order. If a Provider builds a new
    // Observable each time, processors do not share one stream.
    return new SendAdvertisementSlotProcessor(
        slotReachedEventUseCaseProvider.get(),
        streamAdvertisementPositionProvider.get(),
        advertisementEventsInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three Providers in the same order.
   */
  public static SendAdvertisementSlotProcessor_Factory create(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new SendAdvertisementSlotProcessor_Factory(
        slotReachedEventUseCaseProvider,
        streamAdvertisementPositionProvider,
        advertisementEventsInteractorProvider);
  }
}
