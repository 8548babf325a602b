/*
 * Supplies the NbNo Label by delegating to ResourcesModule.INSTANCE, using a stateless factory
 * that every caller shares.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesNbNoLabel.
 */
public final class ResourcesModule_ProvidesNbNoLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesNbNoLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesNbNoLabel$app_googleProductionReleaseFactory create() {
    // Returns the single instance from InstanceHolder rather than allocating one per call.
    return InstanceHolder.INSTANCE;
  }

  public static Label providesNbNoLabel$app_googleProductionRelease() {
    // checkNotNullFromProvides rejects a null Label from the module method with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesNbNoLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesNbNoLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesNbNoLabel$app_googleProductionReleaseFactory();
  }
}
