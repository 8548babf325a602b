/*
 * Hands the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() delegates to the
 * static method, which calls the module on every request and throws if it gets null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesHbsMeLabel.
 */
public final class YourFeedResourcesModule_ProvidesHbsMeLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesHbsMeLabel();
  }

  public static YourFeedResourcesModule_ProvidesHbsMeLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesHbsMeLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesHbsMeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, and returned by every later call.
     */
    private static final YourFeedResourcesModule_ProvidesHbsMeLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesHbsMeLabelFactory();
  }
}
