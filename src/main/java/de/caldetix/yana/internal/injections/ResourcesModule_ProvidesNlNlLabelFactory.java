/*
 * Adapts ResourcesModule.providesNlNlLabel into a Dagger Factory of Label. The module instance is
 * held in a final field, and get() calls through to it on each request.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesNlNlLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesNlNlLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesNlNlLabel(module);
  }

  public static ResourcesModule_ProvidesNlNlLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesNlNlLabelFactory(module);
  }

  /**
   * The null check runs on every call, so a module method that returns null fails with
   * NullPointerException at the first get().
   */
  public static Label providesNlNlLabel(ResourcesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesNlNlLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
