/*
 * Supplies the Mkd Label from ResourcesModule.INSTANCE. The factory has no fields, so create()
 * hands out one shared, lazily built instance.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesMkdLabel.
 */
public final class ResourcesModule_ProvidesMkdLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    // Each call reaches the module method again, as no Label is stored here.
    return providesMkdLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesMkdLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesMkdLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesMkdLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first read of INSTANCE, by JVM class initialization.
     */
    private static final ResourcesModule_ProvidesMkdLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesMkdLabel$app_googleProductionReleaseFactory();
  }
}
