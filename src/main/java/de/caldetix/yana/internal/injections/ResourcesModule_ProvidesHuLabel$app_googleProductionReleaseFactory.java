/*
 * Supplies the Hu Label from ResourcesModule.INSTANCE through a stateless factory that create()
 * shares instead of rebuilding.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesHuLabel.
 */
public final class ResourcesModule_ProvidesHuLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    // Forwards to the static method, which both calls the module and checks its result for null.
    return providesHuLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesHuLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesHuLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesHuLabel$app_googleProductionRelease());
  }

  /**
   * First access to INSTANCE triggers one-time JVM class initialization, so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesHuLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesHuLabel$app_googleProductionReleaseFactory();
  }
}
