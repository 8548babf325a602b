/*
 * Turns ResourcesModule.providesPlLabel into a Dagger Factory of Label. create() and the
 * constructor both just store the module, and nothing is read until get() runs.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesPlLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesPlLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesPlLabel(module);
  }

  public static ResourcesModule_ProvidesPlLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesPlLabelFactory(module);
  }

  /**
   * Any reuse of one Label instance is up to the module method, since this only forwards the
   * result. A null result throws NullPointerException carrying the message below.
   */
  public static Label providesPlLabel(ResourcesModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPlLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
