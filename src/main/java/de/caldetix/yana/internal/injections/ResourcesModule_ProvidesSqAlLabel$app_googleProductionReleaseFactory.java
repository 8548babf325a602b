/*
 * Supplies the Label from ResourcesModule.INSTANCE to the Dagger graph. get() goes through the
 * static method, which asks the module anew on each call and throws rather than pass on null.
 * create() returns one shared, stateless factory.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesSqAlLabel.
 */
public final class ResourcesModule_ProvidesSqAlLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesSqAlLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesSqAlLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesSqAlLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesSqAlLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this once, when create() first touches InstanceHolder, so all create() calls
     * return the same factory.
     */
    private static final ResourcesModule_ProvidesSqAlLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesSqAlLabel$app_googleProductionReleaseFactory();
  }
}
