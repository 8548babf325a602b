/*
 * Dagger factory for the Integer label returned by
 * YourFeedResourcesModule.INSTANCE.providesSqAlLabel$app_googleProductionRelease. Both get() and
 * the static providesSqAlLabel() share one path, and create() returns a single shared factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesSqAlLabel.
 */
public final class YourFeedResourcesModule_ProvidesSqAlLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesSqAlLabel();
  }

  public static YourFeedResourcesModule_ProvidesSqAlLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesSqAlLabel() {
    // If the module method returns null, a NullPointerException is thrown here, so an injected
    // Integer is never null.
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesSqAlLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesSqAlLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesSqAlLabelFactory();
  }
}
