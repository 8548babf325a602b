/*
 * Serves ResourcesModule.providesPtPtLabel through a Dagger Factory of Label. The static
 * providesPtPtLabel method does the work, and get() forwards to it with the stored module.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesPtPtLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesPtPtLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesPtPtLabel(module);
  }

  public static ResourcesModule_ProvidesPtPtLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesPtPtLabelFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null, so callers of
   * get() never receive a null Label.
   */
  public static Label providesPtPtLabel(ResourcesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPtPtLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
