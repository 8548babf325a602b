/*
 * Dagger factory exposing the Label returned by ResourcesModule.providesDaDkLabel. Each get()
 * calls the module method again through the static helper, and nothing is cached here.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.beans.Label;

public final class ResourcesModule_ProvidesDaDkLabelFactory implements Factory<Label> {
  private final ResourcesModule module;

  public ResourcesModule_ProvidesDaDkLabelFactory(ResourcesModule module) {
    this.module = module;
  }

  @Override
  public Label get() {
    return providesDaDkLabel(module);
  }

  public static ResourcesModule_ProvidesDaDkLabelFactory create(ResourcesModule module) {
    return new ResourcesModule_ProvidesDaDkLabelFactory(module);
  }

  public static Label providesDaDkLabel(ResourcesModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so a missing Label shows up at injection time rather than later.
    return Preconditions.checkNotNull(
        instance.providesDaDkLabel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
