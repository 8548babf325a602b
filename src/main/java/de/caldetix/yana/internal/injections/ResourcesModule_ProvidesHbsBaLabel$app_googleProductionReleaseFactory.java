/*
 * Supplies the HbsBa Label by calling ResourcesModule.INSTANCE, wrapped in a stateless factory
 * that all callers share.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesHbsBaLabel.
 */
public final class ResourcesModule_ProvidesHbsBaLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    // Delegates to the static method, so the null check is written once for both get() and direct
    // static use.
    return providesHbsBaLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesHbsBaLabel$app_googleProductionReleaseFactory create() {
    // Returns the shared instance, so repeated calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static Label providesHbsBaLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesHbsBaLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesHbsBaLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesHbsBaLabel$app_googleProductionReleaseFactory();
  }
}
