/*
 * Supplies the HbsRs Label from ResourcesModule.INSTANCE. Lacking dependencies, the factory is
 * stateless and shared through a lazily initialized holder.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesHbsRsLabel.
 */
public final class ResourcesModule_ProvidesHbsRsLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesHbsRsLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesHbsRsLabel$app_googleProductionReleaseFactory create() {
    // Every call yields the same instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Label providesHbsRsLabel$app_googleProductionRelease() {
    // A null Label from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesHbsRsLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesHbsRsLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesHbsRsLabel$app_googleProductionReleaseFactory();
  }
}
