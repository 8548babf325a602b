/*
 * Supplies the HbsHr Label from ResourcesModule.INSTANCE. The factory keeps no fields, so one
 * instance held in InstanceHolder serves all requests.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesHbsHrLabel.
 */
public final class ResourcesModule_ProvidesHbsHrLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesHbsHrLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesHbsHrLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesHbsHrLabel$app_googleProductionRelease() {
    // The module method runs on each call, and a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesHbsHrLabel$app_googleProductionRelease());
  }

  /**
   * Created lazily and only once, on first access, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesHbsHrLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesHbsHrLabel$app_googleProductionReleaseFactory();
  }
}
