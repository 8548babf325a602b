/*
 * Supplies the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() goes
 * through the static method, which asks the module anew each time and throws on null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesEnLabel.
 */
public final class YourFeedResourcesModule_ProvidesEnLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesEnLabel();
  }

  public static YourFeedResourcesModule_ProvidesEnLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesEnLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesEnLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create() first touches InstanceHolder, then returned by all later
     * create() calls.
     */
    private static final YourFeedResourcesModule_ProvidesEnLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesEnLabelFactory();
  }
}
