/*
 * Supplies a UI type String from OldUiTypeModule's providesUiType. get calls the static method
 * with the stored module.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldUiTypeModule_ProvidesUiTypeFactory implements Factory<String> {
  private final OldUiTypeModule module;

  public OldUiTypeModule_ProvidesUiTypeFactory(OldUiTypeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesUiType(module);
  }

  public static OldUiTypeModule_ProvidesUiTypeFactory create(OldUiTypeModule module) {
    return new OldUiTypeModule_ProvidesUiTypeFactory(module);
  }

  public static String providesUiType(OldUiTypeModule instance) {
    // A null String from the module raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesUiType());
  }
}
