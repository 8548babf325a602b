/*
 * Supplies SyncAccessAnalyticsProcessor objects to Dagger from a single
 * ILauncherDimensionInteractor provider, which is read once per get() call to build a new
 * processor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SyncAccessAnalyticsProcessor_Factory implements Factory<SyncAccessAnalyticsProcessor> {
  private final Provider<ILauncherDimensionInteractor> dimensionInteractorProvider;

  public SyncAccessAnalyticsProcessor_Factory(Provider<ILauncherDimensionInteractor> dimensionInteractorProvider) {
    this.dimensionInteractorProvider = dimensionInteractorProvider;
  }

  @Override
  public SyncAccessAnalyticsProcessor get() {
    return newInstance(dimensionInteractorProvider.get());
  }

  /**
   * Returns a new factory on each call. The provider is stored as given and first read when get()
   * runs, so it must be non-null by then.
   */
  public static SyncAccessAnalyticsProcessor_Factory create(Provider<ILauncherDimensionInteractor> dimensionInteractorProvider) {
    return new SyncAccessAnalyticsProcessor_Factory(dimensionInteractorProvider);
  }

  public static SyncAccessAnalyticsProcessor newInstance(ILauncherDimensionInteractor dimensionInteractor) {
    return new SyncAccessAnalyticsProcessor(dimensionInteractor);
  }
}
