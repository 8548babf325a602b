/*
 * Hands the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() delegates to the
 * static method, which calls the module on every request and throws on a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesEsLabel.
 */
public final class YourFeedResourcesModule_ProvidesEsLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesEsLabel();
  }

  public static YourFeedResourcesModule_ProvidesEsLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesEsLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesEsLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, and returned by every create() call after that.
     */
    private static final YourFeedResourcesModule_ProvidesEsLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesEsLabelFactory();
  }
}
