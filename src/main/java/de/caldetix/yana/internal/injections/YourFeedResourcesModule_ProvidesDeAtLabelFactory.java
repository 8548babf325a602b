/*
 * Provides the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() runs the
 * static method, which calls the module again each time and throws if it gets null back.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesDeAtLabel.
 */
public final class YourFeedResourcesModule_ProvidesDeAtLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesDeAtLabel();
  }

  public static YourFeedResourcesModule_ProvidesDeAtLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesDeAtLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesDeAtLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on the first create() call, so every caller shares one
     * stateless factory.
     */
    private static final YourFeedResourcesModule_ProvidesDeAtLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesDeAtLabelFactory();
  }
}
