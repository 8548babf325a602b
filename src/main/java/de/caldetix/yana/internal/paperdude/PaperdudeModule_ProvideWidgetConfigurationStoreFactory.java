/*
 * Supplies IWidgetConfigurationStore by resolving a WidgetConfigurationStore and returning it
 * through PaperdudeModule.provideWidgetConfigurationStore, which only narrows it to the interface
 * type.
 */
package de.caldetix.yana.internal.paperdude;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperdudeModule_ProvideWidgetConfigurationStoreFactory
    implements Factory<IWidgetConfigurationStore> {
  private final Provider<WidgetConfigurationStore> widgetConfigurationStoreProvider;

  public PaperdudeModule_ProvideWidgetConfigurationStoreFactory(
      Provider<WidgetConfigurationStore> widgetConfigurationStoreProvider) {
    this.widgetConfigurationStoreProvider = widgetConfigurationStoreProvider;
  }

  @Override
  public IWidgetConfigurationStore get() {
    // Queries the provider on every call; no instance is cached here.
    return provideWidgetConfigurationStore(widgetConfigurationStoreProvider.get());
  }

  public static PaperdudeModule_ProvideWidgetConfigurationStoreFactory create(
      Provider<WidgetConfigurationStore> widgetConfigurationStoreProvider) {
    return new PaperdudeModule_ProvideWidgetConfigurationStoreFactory(
        widgetConfigurationStoreProvider);
  }

  /**
   * Unlike the other module helpers, this one takes the concrete type directly, so no cast
   * happens. A null result from the module method still fails with a NullPointerException and the
   * given message.
   */
  public static IWidgetConfigurationStore provideWidgetConfigurationStore(
      WidgetConfigurationStore widgetConfigurationStore) {
    return Preconditions.checkNotNull(
        PaperdudeModule.provideWidgetConfigurationStore(widgetConfigurationStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
