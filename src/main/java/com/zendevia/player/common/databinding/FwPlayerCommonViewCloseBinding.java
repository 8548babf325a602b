/*
 * Binds the close button layout, whose root is the close ImageView itself, so bind only casts the
 * root and the binding holds it twice.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.common.R;

/**
 * A view binding class for the layout {@code fw_player_common__view_close.xml}.
 */
public final class FwPlayerCommonViewCloseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgClose;

  private FwPlayerCommonViewCloseBinding(@NonNull ImageView rootView, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonViewCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the ImageView root. It is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fw_player_common__view_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerCommonViewCloseBinding bind(@NonNull View rootView) {
    // Run-time null check, since @NonNull is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgClose and the root are one object; a root that is not an ImageView throws
    // ClassCastException.
    ImageView imgClose = (ImageView) rootView;

    return new FwPlayerCommonViewCloseBinding((ImageView) rootView, imgClose);
  }
}
