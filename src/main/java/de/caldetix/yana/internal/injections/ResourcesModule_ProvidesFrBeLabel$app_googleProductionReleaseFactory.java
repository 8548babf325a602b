/*
 * Supplies the FrBe Label by calling ResourcesModule.INSTANCE. With no dependencies to hold, one
 * shared factory instance is enough.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesFrBeLabel.
 */
public final class ResourcesModule_ProvidesFrBeLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesFrBeLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesFrBeLabel$app_googleProductionReleaseFactory create() {
    // Hands out the single holder-created instance, so every caller shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static Label providesFrBeLabel$app_googleProductionRelease() {
    // Runs the module method on every call and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesFrBeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesFrBeLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesFrBeLabel$app_googleProductionReleaseFactory();
  }
}
