package de.caldetix.yana.internal.ui.topnews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import de.caldetix.yana.mvi.IDispatcher;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds BottomAdArticleItemView instances. Each view takes its dispatcher from the provider when
 * it is created.
 */
public final class BottomAdArticleItemViewFactory {
  private final Provider<IDispatcher> dispatcherProvider;

  @Inject
  public BottomAdArticleItemViewFactory(Provider<IDispatcher> dispatcherProvider) {
    this.dispatcherProvider = checkNotNull(dispatcherProvider, 1);
  }

  /**
   * Takes the (context, attributes) view factory shape and delegates to the two-argument create. A
   * null context throws NullPointerException.
   */
  public View createView(Context context, AttributeSet attributeSet) {
    return create(context, attributeSet);
  }

  /**
   * Creates a new {@link BottomAdArticleItemView} with the given arguments and a dispatcher
   * taken from the {@link Provider} passed to the constructor.
   */
  public BottomAdArticleItemView create(
      final Context context,
      @Nullable final android.util.AttributeSet attributeSet,
      final int defStyleAttr) {
    // dispatcherProvider.get() runs on every create, so each view gets whatever the provider hands
    // out at that moment.
    return new BottomAdArticleItemView(
        checkNotNull(context, 1),
        attributeSet,
        defStyleAttr,
        checkNotNull(dispatcherProvider.get(), 4));
  }

  /**
   * Creates a new {@link BottomAdArticleItemView} with the given arguments and a dispatcher
   * taken from the {@link Provider} passed to the constructor.
   */
  public BottomAdArticleItemView create(
      final Context context,
      @Nullable final android.util.AttributeSet attributeSet) {
    return new BottomAdArticleItemView(
        checkNotNull(context, 1),
        attributeSet,
        checkNotNull(dispatcherProvider.get(), 3));
  }

  /**
   * Creates a new {@link BottomAdArticleItemView} with the given context and a dispatcher
   * taken from the {@link Provider} passed to the constructor.
   */
  public BottomAdArticleItemView create(final Context context) {
    return new BottomAdArticleItemView(
        checkNotNull(context, 1),
        checkNotNull(dispatcherProvider.get(), 2));
  }

  /**
   * The index is the 1-based argument position reported in the message. The dispatcher is counted
   * after the caller's arguments, so it is 4 in the three-argument create.
   */
  private static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
