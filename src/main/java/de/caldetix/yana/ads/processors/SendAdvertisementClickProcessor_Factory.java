/*
 * Creates SendAdvertisementClickProcessor objects for Dagger, typed by a result type R that is
 * bound to a state type S. Each get resolves the advertisement events interactor and the
 * schedulers, in that order, and passes them to newInstance. R and S carry no runtime data. They
 * only fix the processor's generic types, which is why create and newInstance repeat them as
 * method type parameters.
 */
package de.caldetix.yana.ads.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendAdvertisementClickProcessor_Factory<R extends IResult<S>, S extends State> implements Factory<SendAdvertisementClickProcessor<R, S>> {
  private final Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SendAdvertisementClickProcessor_Factory(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.advertEventsInteractorProvider = advertEventsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendAdvertisementClickProcessor<R, S> get() {
    // Returns a new processor on every call, typed with this factory's R and S.
    return newInstance(advertEventsInteractorProvider.get(), schedulersProvider.get());
  }

  // R and S are inferred from the assignment target at the call site, so the same providers can
  // back factories for several result and state types.
  public static <R extends IResult<S>, S extends State> SendAdvertisementClickProcessor_Factory<R, S> create(
      Provider<IAdvertisementEventsInteractor> advertEventsInteractorProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new SendAdvertisementClickProcessor_Factory<R, S>(advertEventsInteractorProvider, schedulersProvider);
  }

  public static <R extends IResult<S>, S extends State> SendAdvertisementClickProcessor<R, S> newInstance(
      IAdvertisementEventsInteractor advertEventsInteractor, ISchedulers schedulers) {
    return new SendAdvertisementClickProcessor<R, S>(advertEventsInteractor, schedulers);
  }
}
