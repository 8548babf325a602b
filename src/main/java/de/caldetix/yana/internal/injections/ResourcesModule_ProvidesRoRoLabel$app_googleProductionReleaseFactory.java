/*
 * Gives the Dagger graph the Label that ResourcesModule.INSTANCE provides. get() forwards to the
 * static method, which calls the module on every request and throws instead of returning null.
 * create() always returns the same stateless factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesRoRoLabel.
 */
public final class ResourcesModule_ProvidesRoRoLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesRoRoLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesRoRoLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesRoRoLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesRoRoLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first loads InstanceHolder; later calls to create() return this
     * same object.
     */
    private static final ResourcesModule_ProvidesRoRoLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesRoRoLabel$app_googleProductionReleaseFactory();
  }
}
