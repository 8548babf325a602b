/*
 * Dagger factory for the Integer label returned by
 * YourFeedResourcesModule.INSTANCE.providesSkLabel$app_googleProductionRelease. Both get() and the
 * static providesSkLabel() take the same path, and create() returns one shared factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesSkLabel.
 */
public final class YourFeedResourcesModule_ProvidesSkLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesSkLabel();
  }

  public static YourFeedResourcesModule_ProvidesSkLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesSkLabel() {
    // The module is asked again on each call. A null result throws a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesSkLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesSkLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesSkLabelFactory();
  }
}
