/*
 * Gives the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() forwards to the
 * static method, which calls the module on every request and throws rather than return null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesDaDkLabel.
 */
public final class YourFeedResourcesModule_ProvidesDaDkLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesDaDkLabel();
  }

  public static YourFeedResourcesModule_ProvidesDaDkLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesDaDkLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesDaDkLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first loads InstanceHolder; all later create() calls return this
     * object.
     */
    private static final YourFeedResourcesModule_ProvidesDaDkLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesDaDkLabelFactory();
  }
}
