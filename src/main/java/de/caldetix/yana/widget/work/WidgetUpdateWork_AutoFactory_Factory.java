/*
 * Dagger factory that supplies WidgetUpdateWork_AutoFactory from three providers. Each get call
 * passes the stored providers themselves, not resolved values, into a new
 * WidgetUpdateWork_AutoFactory, so the worker dependencies are only resolved when create is called
 * on that object. The static create and newInstance methods perform the same two steps without
 * holding any state.
 */
package de.caldetix.yana.widget.work;

import dagger.internal.Factory;

import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase;
import de.caldetix.yana.widget.usecase.IWidgetAddedEventUseCase;
import de.caldetix.yana.widget.wrapper.IWidgetManagerWrapper;

import javax.inject.Provider;

public final class WidgetUpdateWork_AutoFactory_Factory
    implements Factory<WidgetUpdateWork_AutoFactory> {
  private final Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider;

  private final Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider;

  private final Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider;

  public WidgetUpdateWork_AutoFactory_Factory(
      Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider,
      Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider,
      Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider) {
    // Stored without null checks; a null provider only fails when get builds the
    // WidgetUpdateWork_AutoFactory, which checks all three.
    this.getTopNewsUseCaseProvider = getTopNewsUseCaseProvider;
    this.widgetManagerWrapperProvider = widgetManagerWrapperProvider;
    this.widgetCreatedEventUseCaseProvider = widgetCreatedEventUseCaseProvider;
  }

  @Override
  public WidgetUpdateWork_AutoFactory get() {
    // Returns a new object on every call; nothing is cached between calls.
    return newInstance(
        getTopNewsUseCaseProvider, widgetManagerWrapperProvider, widgetCreatedEventUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: top news, widget manager wrapper, then added event.
   * Swapping two providers of different types would not compile, but the order is also the one
   * shown in null-check messages.
   */
  public static WidgetUpdateWork_AutoFactory_Factory create(
      Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider,
      Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider,
      Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider) {
    return new WidgetUpdateWork_AutoFactory_Factory(
        getTopNewsUseCaseProvider, widgetManagerWrapperProvider, widgetCreatedEventUseCaseProvider);
  }

  /**
   * Same construction as get, but with providers passed in directly instead of taken from fields.
   */
  public static WidgetUpdateWork_AutoFactory newInstance(
      Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider,
      Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider,
      Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider) {
    return new WidgetUpdateWork_AutoFactory(
        getTopNewsUseCaseProvider, widgetManagerWrapperProvider, widgetCreatedEventUseCaseProvider);
  }
}
