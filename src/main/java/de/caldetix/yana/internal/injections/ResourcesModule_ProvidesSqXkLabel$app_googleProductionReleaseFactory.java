/*
 * Gives the Dagger graph the Label from ResourcesModule.INSTANCE. get() forwards to the static
 * method, which calls the module again each time and throws if the module returns null. create()
 * hands back one shared factory, since the factory keeps no state.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesSqXkLabel.
 */
public final class ResourcesModule_ProvidesSqXkLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesSqXkLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesSqXkLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesSqXkLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesSqXkLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, through JVM class initialization of
     * InstanceHolder, then reused.
     */
    private static final ResourcesModule_ProvidesSqXkLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesSqXkLabel$app_googleProductionReleaseFactory();
  }
}
