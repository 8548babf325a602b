/*
 * Dagger factory for the Integer label returned by
 * YourFeedResourcesModule.INSTANCE.providesNlBeLabel$app_googleProductionRelease. Each get() asks
 * the module again, and create() hands out one shared factory instance.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesNlBeLabel.
 */
public final class YourFeedResourcesModule_ProvidesNlBeLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesNlBeLabel();
  }

  public static YourFeedResourcesModule_ProvidesNlBeLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesNlBeLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesNlBeLabel$app_googleProductionRelease());
  }

  /**
   * The nested holder builds the factory only when create() first reads INSTANCE, and JVM class
   * initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesNlBeLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesNlBeLabelFactory();
  }
}
