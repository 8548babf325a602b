/*
 * Dagger factory handing out the Label from ResourcesModule.providesEnLabel. get() delegates to
 * the static helper, which calls the module each time without caching.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesEnLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesEnLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesEnLabel(module);
  }

  public static ResourcesModule_ProvidesEnLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesEnLabelFactory(module);
  }

  public static Label providesEnLabel(ResourcesModule instance) {
    // A null returned by the module fails here with a NullPointerException and this message
    // instead of reaching the consumer.
    return Preconditions.checkNotNull(
        instance.providesEnLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
