/*
 * Provides a Label from ResourcesModule.providesSvSeLabel as a Dagger Factory. Nothing is
 * memoised, so each get() invokes the module method once.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesSvSeLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesSvSeLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesSvSeLabel(module);
  }

  public static ResourcesModule_ProvidesSvSeLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesSvSeLabelFactory(module);
  }

  /**
   * Static so it can be called with any module instance. A null return is turned into a
   * NullPointerException with the message below.
   */
  public static Label providesSvSeLabel(ResourcesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSvSeLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
