/*
 * Makes PinWidgetUseCase objects that need only an Android Context. get() fetches a Context from
 * the stored Provider, and newInstance wraps it in a new use case.
 */
package de.caldetix.yana.widget.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinWidgetUseCase_Factory implements Factory<PinWidgetUseCase> {
  private final Provider<Context> contextProvider;

  public PinWidgetUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PinWidgetUseCase get() {
    // The Context is looked up on each call rather than held by the factory.
    return newInstance(contextProvider.get());
  }

  public static PinWidgetUseCase_Factory create(Provider<Context> contextProvider) {
    return new PinWidgetUseCase_Factory(contextProvider);
  }

  public static PinWidgetUseCase newInstance(Context context) {
    return new PinWidgetUseCase(context);
  }
}
