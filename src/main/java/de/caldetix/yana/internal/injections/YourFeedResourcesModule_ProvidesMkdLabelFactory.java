/*
 * Hands the Dagger graph the Integer from YourFeedResourcesModule.INSTANCE. get() delegates to the
 * static method, which calls the module on every request and throws rather than pass on null.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesMkdLabel.
 */
public final class YourFeedResourcesModule_ProvidesMkdLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesMkdLabel();
  }

  public static YourFeedResourcesModule_ProvidesMkdLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesMkdLabel() {
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesMkdLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, on the first create() call, and all callers then share this
     * stateless factory.
     */
    private static final YourFeedResourcesModule_ProvidesMkdLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesMkdLabelFactory();
  }
}
