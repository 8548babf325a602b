/*
 * Supplies the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() goes
 * through the static method, which asks the module anew each time and throws if it returns null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesFrLuLabel.
 */
public final class YourFeedResourcesModule_ProvidesFrLuLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesFrLuLabel();
  }

  public static YourFeedResourcesModule_ProvidesFrLuLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesFrLuLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesFrLuLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create() first touches InstanceHolder, and returned by all later
     * create() calls.
     */
    private static final YourFeedResourcesModule_ProvidesFrLuLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesFrLuLabelFactory();
  }
}
