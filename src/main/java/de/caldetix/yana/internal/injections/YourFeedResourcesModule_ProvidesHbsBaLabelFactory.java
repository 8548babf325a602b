/*
 * Gives the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() forwards to the
 * static method, which calls the module on every request and throws rather than return null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesHbsBaLabel.
 */
public final class YourFeedResourcesModule_ProvidesHbsBaLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesHbsBaLabel();
  }

  public static YourFeedResourcesModule_ProvidesHbsBaLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesHbsBaLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesHbsBaLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once through JVM class initialization on the first create() call, then shared by
     * every caller.
     */
    private static final YourFeedResourcesModule_ProvidesHbsBaLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesHbsBaLabelFactory();
  }
}
