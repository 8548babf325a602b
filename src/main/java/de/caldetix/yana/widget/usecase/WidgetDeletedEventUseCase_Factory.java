/*
 * Creates WidgetDeletedEventUseCase objects that depend on an IWidgetIdStore and an
 * IWidgetEventsInteractor, the same pair the added-event use case takes. Each get() asks both
 * stored providers for a value and passes them, store then interactor, to newInstance, which calls
 * the constructor.
 */
package de.caldetix.yana.widget.usecase;

import dagger.internal.Factory;

import de.caldetix.yana.widget.interactor.IWidgetEventsInteractor;
import de.caldetix.yana.widget.store.IWidgetIdStore;

import javax.inject.Provider;

public final class WidgetDeletedEventUseCase_Factory implements Factory<WidgetDeletedEventUseCase> {
  private final Provider<IWidgetIdStore> storeProvider;

  private final Provider<IWidgetEventsInteractor> eventsInteractorProvider;

  public WidgetDeletedEventUseCase_Factory(Provider<IWidgetIdStore> storeProvider,
      Provider<IWidgetEventsInteractor> eventsInteractorProvider) {
    this.storeProvider = storeProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public WidgetDeletedEventUseCase get() {
    // Order matters here because the constructor expects the store as its first argument and the
    // interactor second.
    return newInstance(storeProvider.get(), eventsInteractorProvider.get());
  }

  public static WidgetDeletedEventUseCase_Factory create(Provider<IWidgetIdStore> storeProvider,
      Provider<IWidgetEventsInteractor> eventsInteractorProvider) {
    return new WidgetDeletedEventUseCase_Factory(storeProvider, eventsInteractorProvider);
  }

  public static WidgetDeletedEventUseCase newInstance(IWidgetIdStore store,
      IWidgetEventsInteractor eventsInteractor) {
    return new WidgetDeletedEventUseCase(store, eventsInteractor);
  }
}
