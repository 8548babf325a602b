/*
 * Dagger factory that exposes the Integer label from
 * YourFeedResourcesModule.INSTANCE.providesRoRoLabel$app_googleProductionRelease. Each get() calls
 * the static providesRoRoLabel(), and create() always hands back the same factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesRoRoLabel.
 */
public final class YourFeedResourcesModule_ProvidesRoRoLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesRoRoLabel();
  }

  public static YourFeedResourcesModule_ProvidesRoRoLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesRoRoLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesRoRoLabel$app_googleProductionRelease());
  }

  /**
   * The holder builds the single factory when create() first touches INSTANCE, and JVM class
   * initialization performs that step only once.
   */
  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesRoRoLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesRoRoLabelFactory();
  }
}
