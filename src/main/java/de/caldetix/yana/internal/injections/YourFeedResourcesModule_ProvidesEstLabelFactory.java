/*
 * Supplies the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() goes
 * through the static method, which asks the module anew on each call and throws rather than return
 * null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesEstLabel.
 */
public final class YourFeedResourcesModule_ProvidesEstLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesEstLabel();
  }

  public static YourFeedResourcesModule_ProvidesEstLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesEstLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesEstLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, when create() first reaches InstanceHolder, so all callers
     * share one factory.
     */
    private static final YourFeedResourcesModule_ProvidesEstLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesEstLabelFactory();
  }
}
