/*
 * Supplies the Integer from YourFeedResourcesModule.INSTANCE to the Dagger graph. get() goes
 * through the static method, which asks the module anew on each call and throws if it returns
 * null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesDeLabel.
 */
public final class YourFeedResourcesModule_ProvidesDeLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesDeLabel();
  }

  public static YourFeedResourcesModule_ProvidesDeLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesDeLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesDeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when create() first touches InstanceHolder; afterwards
     * create() returns the same object.
     */
    private static final YourFeedResourcesModule_ProvidesDeLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesDeLabelFactory();
  }
}
