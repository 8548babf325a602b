/*
 * Builds a WidgetDeleteWork on each get() call by taking the IWidgetDeletedEventUseCase from the
 * stored provider and passing it to newInstance.
 */
package de.caldetix.yana.widget.work;

import de.caldetix.yana.widget.usecase.IWidgetDeletedEventUseCase;

import javax.inject.Provider;

public final class WidgetDeleteWork_Factory {
  private final Provider<IWidgetDeletedEventUseCase> useCaseProvider;

  public WidgetDeleteWork_Factory(Provider<IWidgetDeletedEventUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public WidgetDeleteWork get() {
    // The provider is queried on every call, so whether works share a use case depends on that
    // provider's scope.
    return newInstance(useCaseProvider.get());
  }

  public static WidgetDeleteWork_Factory create(
      Provider<IWidgetDeletedEventUseCase> useCaseProvider) {
    return new WidgetDeleteWork_Factory(useCaseProvider);
  }

  public static WidgetDeleteWork newInstance(IWidgetDeletedEventUseCase useCase) {
    return new WidgetDeleteWork(useCase);
  }
}
