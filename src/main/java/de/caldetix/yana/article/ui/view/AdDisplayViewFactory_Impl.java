/*
 * Adapts AdDisplayView_Factory to the AdDisplayViewFactory interface, so callers can build an
 * AdDisplayView from a context and attribute set while the wrapped factory supplies the
 * dispatcher.
 */
package de.caldetix.yana.article.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AdDisplayViewFactory_Impl implements AdDisplayViewFactory {
  private final AdDisplayView_Factory delegateFactory;

  AdDisplayViewFactory_Impl(AdDisplayView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdDisplayView createView(Context context, AttributeSet attrs) {
    return delegateFactory.get(context, attrs);
  }

  public static Provider<AdDisplayViewFactory> create(AdDisplayView_Factory delegateFactory) {
    // The provider returned here hands out this one wrapper instance on every get().
    return InstanceFactory.create(new AdDisplayViewFactory_Impl(delegateFactory));
  }
}
