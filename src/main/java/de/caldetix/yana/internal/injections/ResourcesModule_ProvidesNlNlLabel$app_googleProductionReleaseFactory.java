/*
 * Supplies the NlNl Label by calling ResourcesModule.INSTANCE through a field-free factory that
 * all requests share.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

/**
 * Dagger factory for ResourcesModule.providesNlNlLabel.
 */
public final class ResourcesModule_ProvidesNlNlLabel$app_googleProductionReleaseFactory implements Factory<Label> {
  @Override
  public Label get() {
    return providesNlNlLabel$app_googleProductionRelease();
  }

  public static ResourcesModule_ProvidesNlNlLabel$app_googleProductionReleaseFactory create() {
    // Always returns the same InstanceHolder instance, so repeated wiring allocates nothing.
    return InstanceHolder.INSTANCE;
  }

  public static Label providesNlNlLabel$app_googleProductionRelease() {
    // Calls the module method every time; a null return throws NullPointerException instead of
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(ResourcesModule.INSTANCE.providesNlNlLabel$app_googleProductionRelease());
  }

  private static final class InstanceHolder {
    private static final ResourcesModule_ProvidesNlNlLabel$app_googleProductionReleaseFactory INSTANCE = new ResourcesModule_ProvidesNlNlLabel$app_googleProductionReleaseFactory();
  }
}
