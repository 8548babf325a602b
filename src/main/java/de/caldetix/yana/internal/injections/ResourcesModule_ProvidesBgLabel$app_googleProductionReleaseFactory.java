/*
 * Supplies the Bg Label by calling providesBgLabel$app_googleProductionRelease on
 * ResourcesModule.INSTANCE. The factory keeps no state, so create returns one shared instance.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesBgLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesBgLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesBgLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesBgLabel$app_googleProductionRelease() {
    // A null Label from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesBgLabel$app_googleProductionRelease());
  }

  /**
   * The holder builds the shared factory only when create first touches it. JVM class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesBgLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesBgLabel$app_googleProductionReleaseFactory();
  }
}
