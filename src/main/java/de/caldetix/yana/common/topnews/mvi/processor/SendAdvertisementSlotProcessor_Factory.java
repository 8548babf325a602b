/*
 * Supplies SendAdvertisementSlotProcessor instances through Dagger's Factory interface. Three
 * providers are stored at construction: a slot-reached event use case, an Observable that emits
 * lists of StreamAdvertisementPositionData, and an advertisement events interactor. get resolves
 * them in that order and delegates to newInstance, which calls the processor constructor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public final class SendAdvertisementSlotProcessor_Factory
  implements Factory<SendAdvertisementSlotProcessor> {
  private final Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider;

  /**
   * Yields the Observable itself, not a list; the factory never subscribes to it, so emissions
   * depend on whoever subscribes to the returned stream.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public SendAdvertisementSlotProcessor_Factory(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>>
          streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.slotReachedEventUseCaseProvider = slotReachedEventUseCaseProvider;
    this.streamAdvertisementPositionProvider = streamAdvertisementPositionProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  /**
   * Each call fetches a new value from every provider, so whether two processors share one
   * position stream depends on how that provider is bound.
   */
  @Override
  public SendAdvertisementSlotProcessor get() {
    return newInstance(
        slotReachedEventUseCaseProvider.get(),
        streamAdvertisementPositionProvider.get(),
        advertisementEventsInteractorProvider.get());
  }

  public static SendAdvertisementSlotProcessor_Factory create(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>>
          streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new SendAdvertisementSlotProcessor_Factory(
        slotReachedEventUseCaseProvider,
        streamAdvertisementPositionProvider,
        advertisementEventsInteractorProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers entirely, which lets a caller
   * construct the processor by hand with a prepared stream.
   */
  public static SendAdvertisementSlotProcessor newInstance(
      IGetAdvertSlotReachedEventUseCase slotReachedEventUseCase,
      Observable<List<StreamAdvertisementPositionData>> streamAdvertisementPosition,
      IAdvertisementEventsInteractor advertisementEventsInteractor) {
    return new SendAdvertisementSlotProcessor(
        slotReachedEventUseCase, streamAdvertisementPosition, advertisementEventsInteractor);
  }
}
