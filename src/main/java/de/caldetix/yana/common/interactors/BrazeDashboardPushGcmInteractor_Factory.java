/*
 * Supplies BrazeDashboardPushGcmInteractor instances to Dagger. Each get() call takes a Context
 * from the stored provider and passes it to newInstance, so every call builds a fresh interactor.
 */
package de.caldetix.yana.common.interactors;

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
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that does the same thing as calling the constructor.
   */
  public static BrazeDashboardPushGcmInteractor_Factory create(Provider<Context> contextProvider) {
    return new BrazeDashboardPushGcmInteractor_Factory(contextProvider);
  }

  public static BrazeDashboardPushGcmInteractor newInstance(Context context) {
    return new BrazeDashboardPushGcmInteractor(context);
  }
}
