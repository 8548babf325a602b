/*
 * Supplies PaletteColorInteractor instances, each built with whatever the scheduler provider
 * returns at get() time.
 */
package de.caldetix.yana.internal.interactors.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

/**
 * A factory to instantiate {@link PaletteColorInteractor}
 */
public final class PaletteColorInteractor_Factory implements Factory<PaletteColorInteractor> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public PaletteColorInteractor_Factory(Provider<ISchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaletteColorInteractor get() {
    // Builds a new interactor on each call, and resolves its single scheduler dependency here
    // rather than when the factory is created.
    return new PaletteColorInteractor(schedulerProvider.get());
  }

  public static PaletteColorInteractor_Factory create(
      Provider<ISchedulerProvider> schedulerProvider) {
    return new PaletteColorInteractor_Factory(schedulerProvider);
  }
}
