/*
 * Builds BixbyConfiguration around a single IWidgetConfiguration, resolving it from the stored
 * provider each time get() is called and passing it to the constructor.
 */
package de.caldetix.yana.bixby;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BixbyConfiguration_Factory implements Factory<BixbyConfiguration> {
  private final Provider<IWidgetConfiguration> configurationProvider;

  public BixbyConfiguration_Factory(Provider<IWidgetConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BixbyConfiguration get() {
    return newInstance(configurationProvider.get());
  }

  public static BixbyConfiguration_Factory create(
      Provider<IWidgetConfiguration> configurationProvider) {
    return new BixbyConfiguration_Factory(configurationProvider);
  }

  /**
   * The parameter is the resolved IWidgetConfiguration itself, despite its provider-style name.
   */
  public static BixbyConfiguration newInstance(IWidgetConfiguration configurationProvider) {
    return new BixbyConfiguration(configurationProvider);
  }
}
