/*
 * Supplies the FrLu Label from ResourcesModule.INSTANCE. create() returns one lazily built, shared
 * factory, since there is nothing per instance to store.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesFrLuLabel.
 */
public final class ResourcesModule_ProvidesFrLuLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesFrLuLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesFrLuLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesFrLuLabel$app_googleProductionRelease() {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesFrLuLabel$app_googleProductionRelease());
  }

  /**
   * The nested class defers building INSTANCE until create() first reads it, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesFrLuLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesFrLuLabel$app_googleProductionReleaseFactory();
  }
}
