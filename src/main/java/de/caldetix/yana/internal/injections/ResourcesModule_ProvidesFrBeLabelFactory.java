/*
 * Dagger factory that returns the Label from ResourcesModule.providesFrBeLabel. The module method
 * is called afresh on each get() through the static helper, with no caching here.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesFrBeLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesFrBeLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesFrBeLabel(module);
  }

  public static ResourcesModule_ProvidesFrBeLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesFrBeLabelFactory(module);
  }

  public static Label providesFrBeLabel(ResourcesModule instance) {
    // A null value from the module is rejected here with a NullPointerException and this message
    // before it can reach a consumer.
    return Preconditions.checkNotNull(
        instance.providesFrBeLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
