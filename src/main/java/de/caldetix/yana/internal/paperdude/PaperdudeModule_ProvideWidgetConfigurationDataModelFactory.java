/*
 * Supplies IWidgetConfigurationDataModel by resolving a WidgetConfigurationDataModel and returning
 * it through PaperdudeModule.provideWidgetConfigurationDataModel, which adds nothing but the
 * interface type.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperdudeModule_ProvideWidgetConfigurationDataModelFactory
    implements Factory<IWidgetConfigurationDataModel> {
  private final Provider<WidgetConfigurationDataModel> widgetConfigurationDataModelProvider;

  public PaperdudeModule_ProvideWidgetConfigurationDataModelFactory(
      Provider<WidgetConfigurationDataModel> widgetConfigurationDataModelProvider) {
    this.widgetConfigurationDataModelProvider = widgetConfigurationDataModelProvider;
  }

  @Override
  public IWidgetConfigurationDataModel get() {
    // Resolves the concrete model on each call, since this binding carries no scope.
    return provideWidgetConfigurationDataModel(widgetConfigurationDataModelProvider.get());
  }

  public static PaperdudeModule_ProvideWidgetConfigurationDataModelFactory create(
      Provider<WidgetConfigurationDataModel> widgetConfigurationDataModelProvider) {
    return new PaperdudeModule_ProvideWidgetConfigurationDataModelFactory(
        widgetConfigurationDataModelProvider);
  }

  /**
   * The model is typed Object and cast, so a value of another type fails with a ClassCastException
   * here. A null result from the module method raises a NullPointerException with the given
   * message.
   */
  public static IWidgetConfigurationDataModel provideWidgetConfigurationDataModel(
      Object widgetConfigurationDataModel) {
    return Preconditions.checkNotNull(
        PaperdudeModule.provideWidgetConfigurationDataModel(
            (WidgetConfigurationDataModel) widgetConfigurationDataModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
