/*
 * Hands the Dagger graph the Label from ResourcesModule.INSTANCE. get() delegates to the static
 * method, which calls the module on every request and throws on a null result. create() returns
 * the one shared factory, which has no fields.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesSlvLabel.
 */
public final class ResourcesModule_ProvidesSlvLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesSlvLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesSlvLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesSlvLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesSlvLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Set up by JVM class initialization the first time create() reaches InstanceHolder; every
     * caller shares it.
     */
    private static final ResourcesModule_ProvidesSlvLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesSlvLabel$app_googleProductionReleaseFactory();
  }
}
