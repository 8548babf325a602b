/*
 * Supplies ToastProvider objects to the Dagger graph from a Context provider and a scheduler
 * provider. Each get() resolves the Context first and the ISchedulers value second, then passes
 * both to newInstance, so each call builds a new ToastProvider.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class ToastProvider_Factory implements Factory<ToastProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ISchedulers> schedulerProvider;

  public ToastProvider_Factory(Provider<Context> contextProvider,
      Provider<ISchedulers> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ToastProvider get() {
    return newInstance(contextProvider.get(), schedulerProvider.get());
  }

  public static ToastProvider_Factory create(Provider<Context> contextProvider,
      Provider<ISchedulers> schedulerProvider) {
    return new ToastProvider_Factory(contextProvider, schedulerProvider);
  }

  /**
   * get() also goes through this method, so direct callers and the factory build ToastProvider the
   * same way.
   */
  public static ToastProvider newInstance(Context context, ISchedulers scheduler) {
    return new ToastProvider(context, scheduler);
  }
}
