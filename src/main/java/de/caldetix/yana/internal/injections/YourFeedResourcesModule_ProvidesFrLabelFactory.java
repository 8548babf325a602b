/*
 * Hands the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() delegates to the
 * static method, which calls the module on every request and throws on null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesFrLabel.
 */
public final class YourFeedResourcesModule_ProvidesFrLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesFrLabel();
  }

  public static YourFeedResourcesModule_ProvidesFrLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesFrLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesFrLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, on the first create() call, and every caller then shares the same
     * stateless factory.
     */
    private static final YourFeedResourcesModule_ProvidesFrLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesFrLabelFactory();
  }
}
