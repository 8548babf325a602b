/*
 * Creates UpdudleFlipperView objects and takes a view model from the injected provider for each
 * view it builds. Every argument, and the provided view model, goes through checkNotNull. On null,
 * checkNotNull throws a NullPointerException whose message names the argument index.
 */
package de.caldetix.yana.internal.updudle;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdudleFlipperViewFactory {
  private final Provider<UpdudleFlipperViewModel> viewModelProvider;

  @Inject
  public UpdudleFlipperViewFactory(
      Provider<UpdudleFlipperViewModel> viewModelProvider
  ) {
    this.viewModelProvider = checkNotNull(viewModelProvider, 1);
  }

  public UpdudleFlipperView create(
      Context context,
      AttributeSet attrs
  ) {
    // The provider is called once per view, and the result is checked as argument index 3.
    return new UpdudleFlipperView(
      checkNotNull(context, 1),
      checkNotNull(attrs, 2),
      checkNotNull(viewModelProvider.get(), 3));
  }

  /**
   * Behaves exactly like create, taking the same arguments in the same order.
   */
  public UpdudleFlipperView createView(
      Context context,
      AttributeSet attrs
  ) {
    return create(
      context,
      attrs);
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
