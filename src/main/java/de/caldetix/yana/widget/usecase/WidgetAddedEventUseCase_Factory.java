/*
 * Builds WidgetAddedEventUseCase objects from a widget id store and a widget events interactor.
 * The factory holds one Provider for each. get() fetches both, store first and then interactor,
 * before newInstance calls the constructor with them in that order. Every get() returns a new use
 * case.
 */
package de.caldetix.yana.widget.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.widget.interactor.IWidgetEventsInteractor;
import de.caldetix.yana.widget.store.IWidgetIdStore;

import javax.inject.Provider;

public final class WidgetAddedEventUseCase_Factory implements Factory<WidgetAddedEventUseCase> {
  private final Provider<IWidgetIdStore> storeProvider;

  private final Provider<IWidgetEventsInteractor> eventsInteractorProvider;

  public WidgetAddedEventUseCase_Factory(Provider<IWidgetIdStore> storeProvider,
      Provider<IWidgetEventsInteractor> eventsInteractorProvider) {
    this.storeProvider = storeProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public WidgetAddedEventUseCase get() {
    return newInstance(storeProvider.get(), eventsInteractorProvider.get());
  }

  public static WidgetAddedEventUseCase_Factory create(Provider<IWidgetIdStore> storeProvider,
      Provider<IWidgetEventsInteractor> eventsInteractorProvider) {
    return new WidgetAddedEventUseCase_Factory(storeProvider, eventsInteractorProvider);
  }

  /**
   * Can be used without the providers when both objects are already at hand.
   */
  public static WidgetAddedEventUseCase newInstance(IWidgetIdStore store,
      IWidgetEventsInteractor eventsInteractor) {
    return new WidgetAddedEventUseCase(store, eventsInteractor);
  }
}
