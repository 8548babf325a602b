/*
 * Supplies a UI type String from NewUiTypeModule's providesUiType. get calls the static method
 * with the stored module.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewUiTypeModule_ProvidesUiTypeFactory implements Factory<String> {
  private final NewUiTypeModule module;

  public NewUiTypeModule_ProvidesUiTypeFactory(NewUiTypeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesUiType(module);
  }

  public static NewUiTypeModule_ProvidesUiTypeFactory create(NewUiTypeModule module) {
    return new NewUiTypeModule_ProvidesUiTypeFactory(module);
  }

  public static String providesUiType(NewUiTypeModule instance) {
    // A null String from the module raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesUiType());
  }
}
