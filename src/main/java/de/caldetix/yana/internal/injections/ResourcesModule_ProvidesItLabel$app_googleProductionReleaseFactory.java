/*
 * Supplies the It Label by calling ResourcesModule.INSTANCE. One lazily created factory instance
 * serves all requests, since it holds no state.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesItLabel.
 */
public final class ResourcesModule_ProvidesItLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesItLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesItLabel$app_googleProductionReleaseFactory create() {
    // Returns the holder's single instance, never a new object.
    return InstanceHolder.INSTANCE;
  }

  public static Label providesItLabel$app_googleProductionRelease() {
    // The module method is called on each request; a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesItLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesItLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesItLabel$app_googleProductionReleaseFactory();
  }
}
