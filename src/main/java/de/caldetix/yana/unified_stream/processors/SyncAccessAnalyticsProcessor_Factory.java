/*
 * Builds SyncAccessAnalyticsProcessor instances for the Dagger graph around one
 * ILauncherDimensionInteractor, which the stored Provider yields at each get.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor;

import javax.inject.Provider;

public final class SyncAccessAnalyticsProcessor_Factory implements Factory<SyncAccessAnalyticsProcessor> {
  /**
   * Holding the Provider rather than the interactor defers resolving it until a processor is
   * actually requested.
   */
  private final Provider<ILauncherDimensionInteractor> dimensionInteractorProvider;

  public SyncAccessAnalyticsProcessor_Factory(
      Provider<ILauncherDimensionInteractor> dimensionInteractorProvider) {
    this.dimensionInteractorProvider = dimensionInteractorProvider;
  }

  @Override
  public SyncAccessAnalyticsProcessor get() {
    return newInstance(dimensionInteractorProvider.get());
  }

  public static SyncAccessAnalyticsProcessor_Factory create(
      Provider<ILauncherDimensionInteractor> dimensionInteractorProvider) {
    return new SyncAccessAnalyticsProcessor_Factory(dimensionInteractorProvider);
  }

  /**
   * Builds the processor directly from an interactor the caller already holds.
   */
  public static SyncAccessAnalyticsProcessor newInstance(ILauncherDimensionInteractor dimensionInteractor) {
    return new SyncAccessAnalyticsProcessor(dimensionInteractor);
  }
}
