/*
 * Builds WidgetDeleteWork instances for the worker injection setup. The constructor keeps a
 * provider of the deleted-event use case, and each create call asks that provider for an instance
 * and passes it to the new worker. A NullPointerException is thrown if the provider or its result
 * is null.
 */
package de.caldetix.yana.widget.work;

import de.caldetix.yana.widget.usecase.IWidgetDeletedEventUseCase;
import de.caldetix.yana.worker.injection.InjectableWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WidgetDeleteWork_AutoFactory implements InjectableWorkerFactory {
  private final Provider<IWidgetDeletedEventUseCase> useCaseProvider;

  @Inject
  public WidgetDeleteWork_AutoFactory(final Provider<IWidgetDeletedEventUseCase> useCaseProvider) {
    // A null provider fails here at construction, not later inside create.
    this.useCaseProvider = checkNotNull(useCaseProvider, /* argumentIndex= */ 1);
  }

  @Override
  public WidgetDeleteWork create() {
    return new WidgetDeleteWork(
        checkNotNull(useCaseProvider.get(), /* argumentIndex= */ 1));
  }

  private static <T> T checkNotNull(T provided, int argumentIndex) {
    if (provided == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return provided;
  }
}
