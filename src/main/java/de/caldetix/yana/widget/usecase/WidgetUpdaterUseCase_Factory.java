/*
 * Supplies WidgetUpdaterUseCase objects. The factory stores a Provider of Context, and every get()
 * pulls a Context from it and passes it to newInstance, which builds a new updater.
 */
package de.caldetix.yana.widget.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetUpdaterUseCase_Factory implements Factory<WidgetUpdaterUseCase> {
  private final Provider<Context> contextProvider;

  public WidgetUpdaterUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetUpdaterUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without fetching a Context yet.
   */
  public static WidgetUpdaterUseCase_Factory create(Provider<Context> contextProvider) {
    return new WidgetUpdaterUseCase_Factory(contextProvider);
  }

  public static WidgetUpdaterUseCase newInstance(Context context) {
    return new WidgetUpdaterUseCase(context);
  }
}
