/*
 * Builds the push interactor on each get() call from the Android Context supplied by the held
 * Provider at that moment.
 */
package de.caldetix.yana.internal.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeDashboardPushGcmInteractor_Factory implements Factory<BrazeDashboardPushGcmInteractor> {
  private final Provider<Context> contextProvider;

  public BrazeDashboardPushGcmInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeDashboardPushGcmInteractor get() {
    return new BrazeDashboardPushGcmInteractor(contextProvider.get());
  }

  /**
   * This only wraps the Context provider, and the Context is not requested until get() runs.
   */
  public static BrazeDashboardPushGcmInteractor_Factory create(
      Provider<Context> contextProvider) {
    return new BrazeDashboardPushGcmInteractor_Factory(contextProvider);
  }
}
