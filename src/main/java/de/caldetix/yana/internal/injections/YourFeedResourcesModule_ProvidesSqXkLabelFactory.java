/*
 * Dagger factory exposing the Integer label from
 * YourFeedResourcesModule.INSTANCE.providesSqXkLabel$app_googleProductionRelease. Each get() asks
 * the module afresh, and create() always hands out the same factory instance.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesSqXkLabel.
 */
public final class YourFeedResourcesModule_ProvidesSqXkLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesSqXkLabel();
  }

  public static YourFeedResourcesModule_ProvidesSqXkLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesSqXkLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesSqXkLabel$app_googleProductionRelease());
  }

  /**
   * The nested holder creates the factory on the first create() call, and JVM class initialization
   * guarantees that step happens once.
   */
  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesSqXkLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesSqXkLabelFactory();
  }
}
