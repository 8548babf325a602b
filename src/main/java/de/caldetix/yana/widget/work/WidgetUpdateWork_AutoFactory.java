/*
 * Builds WidgetUpdateWork instances for the worker injection setup from three providers: top news
 * use case, widget manager wrapper and added-event use case. The constructor stores the providers
 * after rejecting nulls. Each create call resolves all three again, so every worker gets whatever
 * instances the providers return at that moment.
 */
package de.caldetix.yana.widget.work;

import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase;
import de.caldetix.yana.widget.usecase.IWidgetAddedEventUseCase;
import de.caldetix.yana.widget.wrapper.IWidgetManagerWrapper;
import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WidgetUpdateWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider;

  private final Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider;

  private final Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider;

  @Inject
  public WidgetUpdateWork_AutoFactory(
      final Provider<IGetTopNewsUseCase> getTopNewsUseCaseProvider,
      final Provider<IWidgetManagerWrapper> widgetManagerWrapperProvider,
      final Provider<IWidgetAddedEventUseCase> widgetCreatedEventUseCaseProvider) {
    // Argument indexes 1 to 3 follow the constructor parameter order and appear in the exception
    // message to identify which one was null.
    this.getTopNewsUseCaseProvider =
        checkNotNull(getTopNewsUseCaseProvider, /* argumentIndex= */ 1);
    this.widgetManagerWrapperProvider =
        checkNotNull(widgetManagerWrapperProvider, /* argumentIndex= */ 2);
    this.widgetCreatedEventUseCaseProvider =
        checkNotNull(widgetCreatedEventUseCaseProvider, /* argumentIndex= */ 3);
  }

  @Override
  public WidgetUpdateWork create() {
    // Providers are resolved left to right inside the argument list; a null from any of them
    // throws before the worker is constructed.
    return new WidgetUpdateWork(
        checkNotNull(getTopNewsUseCaseProvider.get(), /* argumentIndex= */ 1),
        checkNotNull(widgetManagerWrapperProvider.get(), /* argumentIndex= */ 2),
        checkNotNull(widgetCreatedEventUseCaseProvider.get(), /* argumentIndex= */ 3));
  }

  /**
   * Returns its argument unchanged, so the check can be inlined in assignments and argument lists.
   */
  private static <T> T checkNotNull(T provided, int argumentIndex) {
    if (provided == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return provided;
  }
}
