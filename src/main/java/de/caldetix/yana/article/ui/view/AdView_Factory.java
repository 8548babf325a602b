/*
 * Creates AdView instances from a context and attribute set, adding a dispatcher obtained from the
 * injected provider each time get is called.
 */
package de.caldetix.yana.article.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import de.caldetix.yana.mvi.IDispatcher;

import javax.inject.Provider;

public final class AdView_Factory {
  private final Provider<IDispatcher> dispatcherProvider;

  public AdView_Factory(Provider<IDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public AdView get(Context context, AttributeSet attrs) {
    return newInstance(context, attrs, dispatcherProvider.get());
  }

  public static AdView_Factory create(Provider<IDispatcher> dispatcherProvider) {
    return new AdView_Factory(dispatcherProvider);
  }

  /**
   * Builds an AdView directly when the dispatcher is already at hand, without going through the
   * provider.
   */
  public static AdView newInstance(Context context, AttributeSet attrs, IDispatcher dispatcher) {
    return new AdView(context, attrs, dispatcher);
  }
}
