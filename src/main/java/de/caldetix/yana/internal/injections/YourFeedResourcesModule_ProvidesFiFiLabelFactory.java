/*
 * Gives the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() forwards to the
 * static method, which calls the module on every request and throws if the module returns null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesFiFiLabel.
 */
public final class YourFeedResourcesModule_ProvidesFiFiLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesFiFiLabel();
  }

  public static YourFeedResourcesModule_ProvidesFiFiLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesFiFiLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesFiFiLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once by JVM class initialization on the first create() call, then reused for all
     * later calls.
     */
    private static final YourFeedResourcesModule_ProvidesFiFiLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesFiFiLabelFactory();
  }
}
