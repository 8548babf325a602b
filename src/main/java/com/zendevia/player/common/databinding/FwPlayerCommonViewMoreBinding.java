/*
 * Binds the more button layout, whose root is the more ImageView itself, so bind only casts the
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
 * A view binding class for the layout {@code fw_player_common__view_more.xml}.
 */
public final class FwPlayerCommonViewMoreBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgMore;

  private FwPlayerCommonViewMoreBinding(@NonNull ImageView rootView, @NonNull ImageView imgMore) {
    this.rootView = rootView;
    this.imgMore = imgMore;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the ImageView root. It is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fw_player_common__view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerCommonViewMoreBinding bind(@NonNull View rootView) {
    // Run-time null check, since @NonNull is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgMore and the root are one object; a root that is not an ImageView throws
    // ClassCastException.
    ImageView imgMore = (ImageView) rootView;

    return new FwPlayerCommonViewMoreBinding((ImageView) rootView, imgMore);
  }
}
