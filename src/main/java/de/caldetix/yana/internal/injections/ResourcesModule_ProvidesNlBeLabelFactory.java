/*
 * Exposes ResourcesModule.providesNlBeLabel as a Dagger Factory of Label. The factory keeps no
 * cached value, so every get() asks the module again.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesNlBeLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesNlBeLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesNlBeLabel(module);
  }

  public static ResourcesModule_ProvidesNlBeLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesNlBeLabelFactory(module);
  }

  /**
   * get() also goes through this static method. When the module returns null, checkNotNull throws
   * NullPointerException with the message below instead of returning it.
   */
  public static Label providesNlBeLabel(ResourcesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesNlBeLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
