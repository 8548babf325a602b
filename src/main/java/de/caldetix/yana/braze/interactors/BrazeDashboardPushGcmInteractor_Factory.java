/*
 * Creates a BrazeDashboardPushGcmInteractor from a Context, asking the context provider again on
 * every get(). newInstance does the same for callers that already hold a Context.
 */
package de.caldetix.yana.braze.interactors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BrazeDashboardPushGcmInteractor_Factory implements Factory<BrazeDashboardPushGcmInteractor> {
  private final Provider<Context> contextProvider;

  public BrazeDashboardPushGcmInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeDashboardPushGcmInteractor get() {
    // There is no null check here, unlike the module-backed factories, because a Java constructor
    // never returns null.
    return newInstance(contextProvider.get());
  }

  public static BrazeDashboardPushGcmInteractor_Factory create(
      Provider<Context> contextProvider) {
    return new BrazeDashboardPushGcmInteractor_Factory(contextProvider);
  }

  public static BrazeDashboardPushGcmInteractor newInstance(Context context) {
    return new BrazeDashboardPushGcmInteractor(context);
  }
}
