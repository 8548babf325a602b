/*
 * Dagger factory for the Integer label returned by
 * YourFeedResourcesModule.INSTANCE.providesNbNoLabel$app_googleProductionRelease. Both get() and
 * the static providesNbNoLabel() follow the same path, and create() always returns the same shared
 * factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesNbNoLabel.
 */
public final class YourFeedResourcesModule_ProvidesNbNoLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesNbNoLabel();
  }

  public static YourFeedResourcesModule_ProvidesNbNoLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesNbNoLabel() {
    // If the module method returns null, this call throws a NullPointerException, so an injected
    // Integer is never null.
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesNbNoLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesNbNoLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesNbNoLabelFactory();
  }
}
