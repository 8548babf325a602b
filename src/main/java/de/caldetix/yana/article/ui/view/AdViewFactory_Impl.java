/*
 * Wraps AdView_Factory behind the AdViewFactory interface: createView forwards the context and
 * attributes, and the wrapped factory supplies the dispatcher.
 */
package de.caldetix.yana.article.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AdViewFactory_Impl implements AdViewFactory {
  private final AdView_Factory delegateFactory;

  AdViewFactory_Impl(AdView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdView createView(Context context, AttributeSet attrs) {
    return delegateFactory.get(context, attrs);
  }

  public static Provider<AdViewFactory> create(AdView_Factory delegateFactory) {
    // InstanceFactory hands out this same wrapper on every get().
    return InstanceFactory.create(new AdViewFactory_Impl(delegateFactory));
  }
}
