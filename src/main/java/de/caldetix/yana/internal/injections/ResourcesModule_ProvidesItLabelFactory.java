/*
 * Dagger factory for the Label from ResourcesModule.providesItLabel. Each get() invokes the module
 * through the static helper, and this class keeps no value between calls.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesItLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesItLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesItLabel(module);
  }

  public static ResourcesModule_ProvidesItLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesItLabelFactory(module);
  }

  public static Label providesItLabel(ResourcesModule instance) {
    // A null result from the module fails here with a NullPointerException carrying this message
    // instead of being passed on.
    return Preconditions.checkNotNull(
        instance.providesItLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
