/*
 * Gives the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() forwards to the
 * static method, which calls the module on every request and throws on a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesElCyLabel.
 */
public final class YourFeedResourcesModule_ProvidesElCyLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesElCyLabel();
  }

  public static YourFeedResourcesModule_ProvidesElCyLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesElCyLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesElCyLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built once through JVM class initialization on the first create() call, then shared by all
     * callers.
     */
    private static final YourFeedResourcesModule_ProvidesElCyLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesElCyLabelFactory();
  }
}
