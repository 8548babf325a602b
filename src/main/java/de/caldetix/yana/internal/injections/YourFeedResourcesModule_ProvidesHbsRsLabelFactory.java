/*
 * Supplies the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() goes
 * through the static method, which asks the module anew on each call and throws instead of
 * returning null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesHbsRsLabel.
 */
public final class YourFeedResourcesModule_ProvidesHbsRsLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesHbsRsLabel();
  }

  public static YourFeedResourcesModule_ProvidesHbsRsLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesHbsRsLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesHbsRsLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, when create() first reaches InstanceHolder, so all callers
     * share one factory.
     */
    private static final YourFeedResourcesModule_ProvidesHbsRsLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesHbsRsLabelFactory();
  }
}
