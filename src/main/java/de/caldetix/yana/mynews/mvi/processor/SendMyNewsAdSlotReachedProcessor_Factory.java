/*
 * Dagger factory for SendMyNewsAdSlotReachedProcessor, which takes a slot-reached use case, an
 * Observable of StreamAdvertisementPositionData lists and an advertisement events interactor. The
 * factory stores the three providers unresolved. Each get() call resolves them in that order and
 * passes the values to newInstance, which calls the processor constructor in the same order, so
 * each call returns a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

public final class SendMyNewsAdSlotReachedProcessor_Factory implements
    Factory<SendMyNewsAdSlotReachedProcessor> {
  private final Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider;

  /**
   * Provides an Observable object rather than a list of values; get() passes that Observable on as
   * it is, and nothing in this factory subscribes to it.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public SendMyNewsAdSlotReachedProcessor_Factory(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.slotReachedEventUseCaseProvider = slotReachedEventUseCaseProvider;
    this.streamAdvertisementPositionProvider = streamAdvertisementPositionProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  @Override
  public SendMyNewsAdSlotReachedProcessor get() {
    // The three providers are asked left to right; a null provider throws NullPointerException
    // here, before any processor exists.
    return newInstance(slotReachedEventUseCaseProvider.get(), streamAdvertisementPositionProvider.get(), advertisementEventsInteractorProvider.get());
  }

  public static SendMyNewsAdSlotReachedProcessor_Factory create(Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider, Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider, Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new SendMyNewsAdSlotReachedProcessor_Factory(slotReachedEventUseCaseProvider, streamAdvertisementPositionProvider, advertisementEventsInteractorProvider);
  }

  /**
   * Parameter order mirrors the processor constructor; since the three types differ, swapping two
   * arguments would not compile.
   */
  public static SendMyNewsAdSlotReachedProcessor newInstance(IGetAdvertSlotReachedEventUseCase getAdvertSlotReachedEventUseCase, Observable<List<StreamAdvertisementPositionData>> streamAdvertisementPositionObservable, IAdvertisementEventsInteractor advertisementEventsInteractor) {
    return new SendMyNewsAdSlotReachedProcessor(getAdvertSlotReachedEventUseCase, streamAdvertisementPositionObservable, advertisementEventsInteractor);
  }
}
