/*
 * Supplies the FiFi Label from ResourcesModule.INSTANCE. The factory holds no state, so a single
 * instance serves every caller.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesFiFiLabel.
 */
public final class ResourcesModule_ProvidesFiFiLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesFiFiLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesFiFiLabel$app_googleProductionReleaseFactory create() {
    // Returns the same shared factory on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static Label providesFiFiLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesFiFiLabel$app_googleProductionRelease());
  }

  /**
   * The JVM initializes this nested class only on first use of INSTANCE and only once, so creation
   * is lazy and happens a single time even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesFiFiLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesFiFiLabel$app_googleProductionReleaseFactory();
  }
}
