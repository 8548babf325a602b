/*
 * Builds SendMyNewsAdvertisementSlotProcessor objects from three providers: a slot reached event
 * use case, an RxJava Observable emitting lists of StreamAdvertisementPositionData, and an
 * advertisement events interactor. get() resolves them in that order and passes them to
 * newInstance, whose parameters follow the order of the processor constructor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.beans.StreamAdvertisementPositionData;
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase;
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

public final class SendMyNewsAdvertisementSlotProcessor_Factory implements Factory<SendMyNewsAdvertisementSlotProcessor> {
  private final Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider;

  /**
   * Unlike the other fields, this provider yields an Observable stream rather than a service
   * object; the factory only resolves it and never subscribes to it.
   */
  private final Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider;

  private final Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider;

  public SendMyNewsAdvertisementSlotProcessor_Factory(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    this.slotReachedEventUseCaseProvider = slotReachedEventUseCaseProvider;
    this.streamAdvertisementPositionProvider = streamAdvertisementPositionProvider;
    this.advertisementEventsInteractorProvider = advertisementEventsInteractorProvider;
  }

  @Override
  public SendMyNewsAdvertisementSlotProcessor get() {
    // Every call resolves all three providers again, so whether processors share one Observable
    // depends on how its provider is bound.
    return newInstance(slotReachedEventUseCaseProvider.get(), streamAdvertisementPositionProvider.get(), advertisementEventsInteractorProvider.get());
  }

  public static SendMyNewsAdvertisementSlotProcessor_Factory create(
      Provider<IGetAdvertSlotReachedEventUseCase> slotReachedEventUseCaseProvider,
      Provider<Observable<List<StreamAdvertisementPositionData>>> streamAdvertisementPositionProvider,
      Provider<IAdvertisementEventsInteractor> advertisementEventsInteractorProvider) {
    return new SendMyNewsAdvertisementSlotProcessor_Factory(slotReachedEventUseCaseProvider, streamAdvertisementPositionProvider, advertisementEventsInteractorProvider);
  }

  /**
   * Callers holding resolved dependencies can build the processor here; the Observable is passed
   * through unchanged.
   */
  public static SendMyNewsAdvertisementSlotProcessor newInstance(IGetAdvertSlotReachedEventUseCase slotReachedEventUseCase, Observable<List<StreamAdvertisementPositionData>> streamAdvertisementPosition, IAdvertisementEventsInteractor advertisementEventsInteractor) {
    return new SendMyNewsAdvertisementSlotProcessor(slotReachedEventUseCase, streamAdvertisementPosition, advertisementEventsInteractor);
  }
}
