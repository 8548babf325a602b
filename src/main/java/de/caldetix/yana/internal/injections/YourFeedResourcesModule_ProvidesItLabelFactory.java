/*
 * Provides the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() runs the
 * static method, which calls the module again each time and throws on null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesItLabel.
 */
public final class YourFeedResourcesModule_ProvidesItLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesItLabel();
  }

  public static YourFeedResourcesModule_ProvidesItLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesItLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesItLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Set up once, when create() first loads InstanceHolder; every later create() call returns it.
     */
    private static final YourFeedResourcesModule_ProvidesItLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesItLabelFactory();
  }
}
