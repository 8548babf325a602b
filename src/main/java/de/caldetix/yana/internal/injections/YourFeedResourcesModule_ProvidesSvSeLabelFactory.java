/*
 * Dagger factory for the Integer label returned by
 * YourFeedResourcesModule.INSTANCE.providesSvSeLabel$app_googleProductionRelease. Both get() and
 * the static providesSvSeLabel() follow one path, and create() returns a single shared factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for YourFeedResourcesModule.providesSvSeLabel.
 */
public final class YourFeedResourcesModule_ProvidesSvSeLabelFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesSvSeLabel();
  }

  public static YourFeedResourcesModule_ProvidesSvSeLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Integer providesSvSeLabel() {
    // Each call reaches the module again. A null result throws a NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(YourFeedResourcesModule.INSTANCE.providesSvSeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final YourFeedResourcesModule_ProvidesSvSeLabelFactory INSTANCE = new YourFeedResourcesModule_ProvidesSvSeLabelFactory();
  }
}
