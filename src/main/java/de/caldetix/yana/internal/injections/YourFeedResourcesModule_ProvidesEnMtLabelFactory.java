/*
 * Gives the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() forwards to the
 * static method, which calls the module on every request and throws instead of returning null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesEnMtLabel.
 */
public final class YourFeedResourcesModule_ProvidesEnMtLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesEnMtLabel();
  }

  public static YourFeedResourcesModule_ProvidesEnMtLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesEnMtLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesEnMtLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once through JVM class initialization on the first create() call, then reused.
     */
    private static final YourFeedResourcesModule_ProvidesEnMtLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesEnMtLabelFactory();
  }
}
