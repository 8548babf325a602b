/*
 * Dagger factory for the Label produced by ResourcesModule.providesDeAtLabel. get() delegates to
 * the static helper, so the module is asked again on each call and no value is kept.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesDeAtLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesDeAtLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesDeAtLabel(module);
  }

  public static ResourcesModule_ProvidesDeAtLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesDeAtLabelFactory(module);
  }

  public static Label providesDeAtLabel(ResourcesModule instance) {
    // The module's result is checked here: null raises a NullPointerException with this message
    // instead of handing a null Label to the consumer.
    return Preconditions.checkNotNull(
        instance.providesDeAtLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
