/*
 * Supplies the NlBe Label from ResourcesModule.INSTANCE. With no dependencies, one factory
 * instance, held lazily in InstanceHolder, is shared.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesNlBeLabel.
 */
public final class ResourcesModule_ProvidesNlBeLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    // Routing through the static method keeps the null check in one place for get() and for direct
    // static callers.
    return providesNlBeLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesNlBeLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesNlBeLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesNlBeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first access, so the shared factory is created lazily
     * and never twice.
     */
    private static final ResourcesModule_ProvidesNlBeLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesNlBeLabel$app_googleProductionReleaseFactory();
  }
}
