/*
 * Provides the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() runs the
 * static method, which calls the module again each time and throws instead of passing on null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesFrBeLabel.
 */
public final class YourFeedResourcesModule_ProvidesFrBeLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesFrBeLabel();
  }

  public static YourFeedResourcesModule_ProvidesFrBeLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesFrBeLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesFrBeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Set up once, when create() first loads InstanceHolder; every later create() call returns
     * this object.
     */
    private static final YourFeedResourcesModule_ProvidesFrBeLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesFrBeLabelFactory();
  }
}
