/*
 * Provides the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() runs the
 * static method, which calls the module again each time and throws rather than pass on null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesElGRLabel.
 */
public final class YourFeedResourcesModule_ProvidesElGRLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesElGRLabel();
  }

  public static YourFeedResourcesModule_ProvidesElGRLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesElGRLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesElGRLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first loads InstanceHolder; every later create() call returns
     * it.
     */
    private static final YourFeedResourcesModule_ProvidesElGRLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesElGRLabelFactory();
  }
}
