/*
 * Hands Dagger BottomAdArticleItemViewFactory instances built around the dispatcher provider
 * itself rather than a resolved dispatcher.
 */
package de.caldetix.yana.internal.ui.topnews;

import dagger.internal.Factory;

import de.caldetix.yana.mvi.IDispatcher;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomAdArticleItemViewFactory_Factory implements Factory<BottomAdArticleItemViewFactory> {
  private final Provider<IDispatcher> dispatcherProvider;

  public BottomAdArticleItemViewFactory_Factory(Provider<IDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BottomAdArticleItemViewFactory get() {
    // The provider is passed on unresolved; BottomAdArticleItemViewFactory calls get() on it for
    // every view it creates, so each view receives whatever dispatcher the provider yields then,
    // and its constructor throws NullPointerException if this provider is null.
    return newInstance(dispatcherProvider);
  }

  public static BottomAdArticleItemViewFactory_Factory create(
      Provider<IDispatcher> dispatcherProvider) {
    return new BottomAdArticleItemViewFactory_Factory(dispatcherProvider);
  }

  public static BottomAdArticleItemViewFactory newInstance(
      Provider<IDispatcher> dispatcherProvider) {
    return new BottomAdArticleItemViewFactory(dispatcherProvider);
  }
}
