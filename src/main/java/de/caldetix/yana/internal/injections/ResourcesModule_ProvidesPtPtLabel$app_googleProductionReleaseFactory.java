/*
 * Hands the Dagger graph the Label from ResourcesModule.INSTANCE. get() delegates to the static
 * method, which calls the module again on every request and throws rather than return null.
 * create() returns one shared factory, since the factory holds no state.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesPtPtLabel.
 */
public final class ResourcesModule_ProvidesPtPtLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesPtPtLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesPtPtLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesPtPtLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesPtPtLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when create() first touches InstanceHolder, so every
     * caller of create() gets the same factory.
     */
    private static final ResourcesModule_ProvidesPtPtLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesPtPtLabel$app_googleProductionReleaseFactory();
  }
}
