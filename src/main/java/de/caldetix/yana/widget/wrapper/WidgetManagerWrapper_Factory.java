/*
 * Supplies WidgetManagerWrapper instances for injection. On each get() call it builds a new
 * wrapper around the Context obtained from the stored provider.
 */
package de.caldetix.yana.widget.wrapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetManagerWrapper_Factory implements Factory<WidgetManagerWrapper> {
  private final Provider<Context> contextProvider;

  public WidgetManagerWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetManagerWrapper get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetManagerWrapper_Factory create(Provider<Context> contextProvider) {
    return new WidgetManagerWrapper_Factory(contextProvider);
  }

  public static WidgetManagerWrapper newInstance(Context context) {
    // Nothing is cached here, so each call constructs a separate wrapper, even for the same
    // Context.
    return new WidgetManagerWrapper(context);
  }
}
