/*
 * Dagger factory that exposes the Integer label from
 * YourFeedResourcesModule.INSTANCE.providesNlNlLabel$app_googleProductionRelease. Both get() and
 * the static providesNlNlLabel() take the same path, and create() returns a single shared factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesNlNlLabel.
 */
public final class YourFeedResourcesModule_ProvidesNlNlLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesNlNlLabel();
  }

  public static YourFeedResourcesModule_ProvidesNlNlLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesNlNlLabel() {
    // A null result from the module throws a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesNlNlLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesNlNlLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesNlNlLabelFactory();
  }
}
