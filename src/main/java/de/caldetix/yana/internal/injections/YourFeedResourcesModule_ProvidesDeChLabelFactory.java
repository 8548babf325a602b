/*
 * Hands the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() delegates to the
 * static method, which calls the module on every request and throws instead of returning null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesDeChLabel.
 */
public final class YourFeedResourcesModule_ProvidesDeChLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesDeChLabel();
  }

  public static YourFeedResourcesModule_ProvidesDeChLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesDeChLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesDeChLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Set up once, when create() first reaches InstanceHolder, and reused for every later create()
     * call.
     */
    private static final YourFeedResourcesModule_ProvidesDeChLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesDeChLabelFactory();
  }
}
