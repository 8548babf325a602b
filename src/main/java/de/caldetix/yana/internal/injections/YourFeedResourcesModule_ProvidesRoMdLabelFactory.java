/*
 * Dagger factory for the Integer label returned by
 * YourFeedResourcesModule.INSTANCE.providesRoMdLabel$app_googleProductionRelease. Both get() and
 * the static providesRoMdLabel() query the module on every call, and create() returns one shared
 * factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesRoMdLabel.
 */
public final class YourFeedResourcesModule_ProvidesRoMdLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesRoMdLabel();
  }

  public static YourFeedResourcesModule_ProvidesRoMdLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesRoMdLabel() {
    // A null from the module throws a NullPointerException here, so callers never receive a null
    // Integer.
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesRoMdLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesRoMdLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesRoMdLabelFactory();
  }
}
