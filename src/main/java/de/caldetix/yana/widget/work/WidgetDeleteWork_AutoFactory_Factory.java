/*
 * Dagger factory that supplies WidgetDeleteWork_AutoFactory. Each get call passes the stored
 * provider itself, not a resolved use case, to a new factory, so the use case is only resolved
 * when create runs on that object.
 */
package de.caldetix.yana.widget.work;

import dagger.internal.Factory;

import de.caldetix.yana.widget.usecase.IWidgetDeletedEventUseCase;

import javax.inject.Provider;

public final class WidgetDeleteWork_AutoFactory_Factory
    implements Factory<WidgetDeleteWork_AutoFactory> {
  private final Provider<IWidgetDeletedEventUseCase> useCaseProvider;

  public WidgetDeleteWork_AutoFactory_Factory(
      Provider<IWidgetDeletedEventUseCase> useCaseProvider) {
    // Stored without a null check; a null provider is rejected by the WidgetDeleteWork_AutoFactory
    // constructor when get runs.
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WidgetDeleteWork_AutoFactory get() {
    return newInstance(useCaseProvider);
  }

  public static WidgetDeleteWork_AutoFactory_Factory create(
      Provider<IWidgetDeletedEventUseCase> useCaseProvider) {
    return new WidgetDeleteWork_AutoFactory_Factory(useCaseProvider);
  }

  public static WidgetDeleteWork_AutoFactory newInstance(
      Provider<IWidgetDeletedEventUseCase> useCaseProvider) {
    return new WidgetDeleteWork_AutoFactory(useCaseProvider);
  }
}
