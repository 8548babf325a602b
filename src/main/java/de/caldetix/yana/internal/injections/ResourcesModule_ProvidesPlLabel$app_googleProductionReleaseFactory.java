/*
 * Supplies the Pl Label from ResourcesModule.INSTANCE. The factory holds no state and is shared
 * through a lazily initialized holder class.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesPlLabel.
 */
public final class ResourcesModule_ProvidesPlLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    // No Label is kept, so each get() runs the module method again.
    return providesPlLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesPlLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesPlLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesPlLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access, through JVM class initialization, which makes creation lazy and
     * single even under concurrent access.
     */
    private static final ResourcesModule_ProvidesPlLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesPlLabel$app_googleProductionReleaseFactory();
  }
}
