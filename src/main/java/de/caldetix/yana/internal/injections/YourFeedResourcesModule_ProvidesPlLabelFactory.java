/*
 * Dagger factory for the Integer label returned by
 * YourFeedResourcesModule.INSTANCE.providesPlLabel$app_googleProductionRelease. Each get()
 * delegates to the static providesPlLabel(), and create() always returns the same factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesPlLabel.
 */
public final class YourFeedResourcesModule_ProvidesPlLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesPlLabel();
  }

  public static YourFeedResourcesModule_ProvidesPlLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesPlLabel() {
    // The module method is called again on every request. A null result throws a
    // NullPointerException and is never returned.
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesPlLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesPlLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesPlLabelFactory();
  }
}
