/*
 * Wraps ResourcesModule.providesNbNoLabel as a Dagger Factory of Label. Each get() call runs the
 * module method again and caches nothing.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesNbNoLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesNbNoLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesNbNoLabel(module);
  }

  public static ResourcesModule_ProvidesNbNoLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesNbNoLabelFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below, so a missing Label
   * fails here rather than where it is injected.
   */
  public static Label providesNbNoLabel(ResourcesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesNbNoLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
