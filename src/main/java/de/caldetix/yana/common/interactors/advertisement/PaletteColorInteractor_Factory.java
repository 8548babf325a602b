/*
 * Supplies PaletteColorInteractor objects to Dagger from a single scheduler provider. get()
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.common.interactors.advertisement;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class PaletteColorInteractor_Factory implements Factory<PaletteColorInteractor> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public PaletteColorInteractor_Factory(Provider<ISchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaletteColorInteractor get() {  
    // Each call resolves the scheduler provider again and returns a new interactor.
    return newInstance(schedulerProvider.get());
  }

  public static PaletteColorInteractor_Factory create(Provider<ISchedulerProvider> schedulerProvider) {  
    return new PaletteColorInteractor_Factory(schedulerProvider);
  }

  public static PaletteColorInteractor newInstance(ISchedulerProvider iSchedulerProvider) {
    return new PaletteColorInteractor(iSchedulerProvider);
  }
}
