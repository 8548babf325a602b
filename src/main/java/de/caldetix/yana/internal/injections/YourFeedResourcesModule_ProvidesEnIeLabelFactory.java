/*
 * Hands the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() delegates to the
 * static method, which calls the module on every request and throws if it returns null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesEnIeLabel.
 */
public final class YourFeedResourcesModule_ProvidesEnIeLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesEnIeLabel();
  }

  public static YourFeedResourcesModule_ProvidesEnIeLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesEnIeLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesEnIeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, on the first create() call, so one stateless factory serves every
     * caller.
     */
    private static final YourFeedResourcesModule_ProvidesEnIeLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesEnIeLabelFactory();
  }
}
