/*
 * Hands the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() delegates to the
 * static method, which calls the module again on every request and throws if the module returns
 * null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesBgLabel.
 */
public final class YourFeedResourcesModule_ProvidesBgLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesBgLabel();
  }

  public static YourFeedResourcesModule_ProvidesBgLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesBgLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesBgLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this once, when create() first touches InstanceHolder, and every caller
     * shares it.
     */
    private static final YourFeedResourcesModule_ProvidesBgLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesBgLabelFactory();
  }
}
