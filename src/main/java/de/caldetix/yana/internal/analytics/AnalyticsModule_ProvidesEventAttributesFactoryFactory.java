/*
 * Supplies IEventAttributesFactory from the module's providesEventAttributesFactory, which takes
 * no inputs, so this factory holds only the module. Each get() calls the module again and keeps
 * nothing.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.IEventAttributesFactory;

public final class AnalyticsModule_ProvidesEventAttributesFactoryFactory implements Factory<IEventAttributesFactory> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesEventAttributesFactoryFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public IEventAttributesFactory get() {
    return providesEventAttributesFactory(module);
  }

  public static AnalyticsModule_ProvidesEventAttributesFactoryFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvidesEventAttributesFactoryFactory(module);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw.
   */
  public static IEventAttributesFactory providesEventAttributesFactory(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventAttributesFactory());
  }
}
