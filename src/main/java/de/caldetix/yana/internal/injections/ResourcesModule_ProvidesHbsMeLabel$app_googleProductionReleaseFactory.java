/*
 * Supplies the HbsMe Label by delegating to ResourcesModule.INSTANCE, with a single shared,
 * field-free factory handed out by create().
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesHbsMeLabel.
 */
public final class ResourcesModule_ProvidesHbsMeLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    // The Label is not kept here; each call reaches the module method again.
    return providesHbsMeLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesHbsMeLabel$app_googleProductionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Label providesHbsMeLabel$app_googleProductionRelease() {
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesHbsMeLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once on first use, so the shared factory is created lazily
     * and a single time even under concurrent access.
     */
    private static final ResourcesModule_ProvidesHbsMeLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesHbsMeLabel$app_googleProductionReleaseFactory();
  }
}
