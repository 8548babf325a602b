/*
 * Supplies the Fr Label from ResourcesModule.INSTANCE through a stateless factory that is shared
 * rather than created per request.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesFrLabel.
 */
public final class ResourcesModule_ProvidesFrLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    // No Label is kept, so each get() calls the module method again.
    return providesFrLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesFrLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesFrLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesFrLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first touched; JVM class initialization makes that lazy
     * and single even when threads race.
     */
    private static final ResourcesModule_ProvidesFrLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesFrLabel$app_googleProductionReleaseFactory();
  }
}
