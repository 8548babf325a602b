/*
 * Supplies a Label from ResourcesModule.INSTANCE to the Dagger graph. get() goes through the
 * static method, which asks the module anew each time and throws if it returns null. create()
 * hands out a single shared, stateless factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesRoMdLabel.
 */
public final class ResourcesModule_ProvidesRoMdLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesRoMdLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesRoMdLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesRoMdLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesRoMdLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily by JVM class initialization on the first create() call and reused for every
     * later call.
     */
    private static final ResourcesModule_ProvidesRoMdLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesRoMdLabel$app_googleProductionReleaseFactory();
  }
}
