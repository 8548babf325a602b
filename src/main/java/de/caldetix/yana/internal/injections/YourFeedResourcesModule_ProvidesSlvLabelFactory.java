/*
 * Dagger factory exposing the Integer label from
 * YourFeedResourcesModule.INSTANCE.providesSlvLabel$app_googleProductionRelease. Every get()
 * delegates to the static providesSlvLabel(), and create() always returns the same factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesSlvLabel.
 */
public final class YourFeedResourcesModule_ProvidesSlvLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesSlvLabel();
  }

  public static YourFeedResourcesModule_ProvidesSlvLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesSlvLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesSlvLabel$app_googleProductionRelease());
  }

  /**
   * The holder delays building the factory until create() first reads INSTANCE, and class
   * initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesSlvLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesSlvLabelFactory();
  }
}
