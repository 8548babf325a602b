/*
 * Supplies the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() goes
 * through the static method, which asks the module anew each time and throws on a null result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesCsLabel.
 */
public final class YourFeedResourcesModule_ProvidesCsLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesCsLabel();
  }

  public static YourFeedResourcesModule_ProvidesCsLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesCsLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesCsLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built once by JVM class initialization on the first create() call, then returned by every
     * later call.
     */
    private static final YourFeedResourcesModule_ProvidesCsLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesCsLabelFactory();
  }
}
