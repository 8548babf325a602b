/*
 * Dagger factory exposing the Integer label from
 * YourFeedResourcesModule.INSTANCE.providesPtPtLabel$app_googleProductionRelease. The get() method
 * and the static providesPtPtLabel() share one path, and create() returns a single shared factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesPtPtLabel.
 */
public final class YourFeedResourcesModule_ProvidesPtPtLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesPtPtLabel();
  }

  public static YourFeedResourcesModule_ProvidesPtPtLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesPtPtLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesPtPtLabel$app_googleProductionRelease());
  }

  /**
   * The holder class defers creating the factory until create() first reads INSTANCE, and class
   * initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesPtPtLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesPtPtLabelFactory();
  }
}
