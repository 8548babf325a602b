/*
 * Gives the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() forwards to the
 * static method, which calls the module on every request and throws if the module returns null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesHuLabel.
 */
public final class YourFeedResourcesModule_ProvidesHuLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesHuLabel();
  }

  public static YourFeedResourcesModule_ProvidesHuLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesHuLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesHuLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once by JVM class initialization on the first create() call, then reused.
     */
    private static final YourFeedResourcesModule_ProvidesHuLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesHuLabelFactory();
  }
}
