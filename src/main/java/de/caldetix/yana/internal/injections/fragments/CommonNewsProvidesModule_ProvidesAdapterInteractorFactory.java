/*
 * Supplies a SimpleAdapterInteractor<Displayable> to Dagger by delegating to
 * CommonNewsProvidesModule.providesAdapterInteractor. Both get() and the static helper go through
 * that single module call, and the module is held in the only field.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.SimpleAdapterInteractor;
import de.caldetix.yana.internal.pojos.Displayable;

public final class CommonNewsProvidesModule_ProvidesAdapterInteractorFactory implements Factory<SimpleAdapterInteractor<Displayable>> {
  private final CommonNewsProvidesModule module;

  public CommonNewsProvidesModule_ProvidesAdapterInteractorFactory(CommonNewsProvidesModule module) {
    this.module = module;
  }

  @Override
  public SimpleAdapterInteractor<Displayable> get() {
    return providesAdapterInteractor(module);
  }

  public static CommonNewsProvidesModule_ProvidesAdapterInteractorFactory create(
      CommonNewsProvidesModule module) {
    return new CommonNewsProvidesModule_ProvidesAdapterInteractorFactory(module);
  }

  public static SimpleAdapterInteractor<Displayable> providesAdapterInteractor(
      CommonNewsProvidesModule instance) {
    // If the module returns null, this throws NullPointerException with this message, so the value
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.providesAdapterInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
