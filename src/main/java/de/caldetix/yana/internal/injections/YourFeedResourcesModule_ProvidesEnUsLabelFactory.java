/*
 * Provides the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() runs the
 * static method, which calls the module again each time and throws if it gets null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesEnUsLabel.
 */
public final class YourFeedResourcesModule_ProvidesEnUsLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesEnUsLabel();
  }

  public static YourFeedResourcesModule_ProvidesEnUsLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesEnUsLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesEnUsLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this once, when create() first loads InstanceHolder; every caller shares the
     * result.
     */
    private static final YourFeedResourcesModule_ProvidesEnUsLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesEnUsLabelFactory();
  }
}
