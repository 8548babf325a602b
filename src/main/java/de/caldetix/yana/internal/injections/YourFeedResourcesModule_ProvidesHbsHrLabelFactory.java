/*
 * Provides the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() runs the
 * static method, which calls the module again each time and throws on a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesHbsHrLabel.
 */
public final class YourFeedResourcesModule_ProvidesHbsHrLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesHbsHrLabel();
  }

  public static YourFeedResourcesModule_ProvidesHbsHrLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesHbsHrLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesHbsHrLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this once, when create() first loads InstanceHolder; later create() calls
     * return the same factory.
     */
    private static final YourFeedResourcesModule_ProvidesHbsHrLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesHbsHrLabelFactory();
  }
}
