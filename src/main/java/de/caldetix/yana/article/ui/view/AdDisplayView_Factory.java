/*
 * Builds AdDisplayView objects by pairing a caller-supplied context and attribute set with a
 * dispatcher taken from the injected provider on each call.
 */
package de.caldetix.yana.article.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import de.caldetix.yana.mvi.IDispatcher;

import javax.inject.Provider;

public final class AdDisplayView_Factory {
  private final Provider<IDispatcher> dispatcherProvider;

  public AdDisplayView_Factory(Provider<IDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public AdDisplayView get(Context context, AttributeSet attrs) {
    // The dispatcher is fetched per call, so the provider's scoping decides whether views share
    // one dispatcher.
    return newInstance(context, attrs, dispatcherProvider.get());
  }

  public static AdDisplayView_Factory create(Provider<IDispatcher> dispatcherProvider) {
    return new AdDisplayView_Factory(dispatcherProvider);
  }

  public static AdDisplayView newInstance(Context context, AttributeSet attrs,
      IDispatcher dispatcher) {
    return new AdDisplayView(context, attrs, dispatcher);
  }
}
