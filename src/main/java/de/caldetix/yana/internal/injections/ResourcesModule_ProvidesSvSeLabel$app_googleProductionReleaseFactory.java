/*
 * Provides the Label from ResourcesModule.INSTANCE to the Dagger graph. get() runs the static
 * method, which calls the module on every request and throws instead of returning null. create()
 * returns the single shared factory, which holds no state.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesSvSeLabel.
 */
public final class ResourcesModule_ProvidesSvSeLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesSvSeLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesSvSeLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesSvSeLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesSvSeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, when create() first loads InstanceHolder; later create() calls
     * return the same object.
     */
    private static final ResourcesModule_ProvidesSvSeLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesSvSeLabel$app_googleProductionReleaseFactory();
  }
}
