/*
 * Builds WidgetUpdateWork objects from three dependencies: the top news use case, the widget
 * manager wrapper and the widget added event use case. get() resolves each one from its provider
 * on every call and passes them to newInstance, whose argument order must match the
 * WidgetUpdateWork constructor. The static create method is a shortcut to the constructor.
 */
package de.caldetix.yana.widget.work;

import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase;
import de.caldetix.yana.widget.usecase.IWidgetAddedEventUseCase;
import de.caldetix.yana.widget.wrapper.IWidgetManagerWrapper;

import javax.inject.Provider;

public final class WidgetUpdateWork_Factory {
  private final Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider;

  private final Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider;

  private final Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider;

  public WidgetUpdateWork_Factory(Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider,
      Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider,
      Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider) {
    this.getTopNewsUseCaseProvider = getTopNewsUseCaseProvider;
    this.widgetManagerWrapperProvider = widgetManagerWrapperProvider;
    this.widgetCreatedEventUseCaseProvider = widgetCreatedEventUseCaseProvider;
  }

  public WidgetUpdateWork get() {
    // Java evaluates arguments left to right, so the news use case is obtained before the wrapper
    // and the event use case, and any side effects follow that order.
    return newInstance(getTopNewsUseCaseProvider.get(), widgetManagerWrapperProvider.get(), widgetCreatedEventUseCaseProvider.get());
  }

  public static WidgetUpdateWork_Factory create(
      Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider,
      Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider,
      Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider) {
    return new WidgetUpdateWork_Factory(getTopNewsUseCaseProvider, widgetManagerWrapperProvider, widgetCreatedEventUseCaseProvider);
  }

  public static WidgetUpdateWork newInstance(IGetTopNewsUseCase getTopNewsUseCase,
      IWidgetManagerWrapper widgetManagerWrapper,
      IWidgetAddedEventUseCase widgetCreatedEventUseCase) {
    return new WidgetUpdateWork(getTopNewsUseCase, widgetManagerWrapper, widgetCreatedEventUseCase);
  }
}
