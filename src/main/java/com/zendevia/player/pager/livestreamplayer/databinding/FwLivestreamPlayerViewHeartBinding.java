/*
 * Binds the heart view layout, a single ImageView that is both the root and the heartImage field.
 * inflate creates it and optionally attaches it to a parent, and bind turns a root view into the
 * binding after a null check.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewHeartBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView heartImage;

  private FwLivestreamPlayerViewHeartBinding(@NonNull ImageView rootView,
      @NonNull ImageView heartImage) {
    this.rootView = rootView;
    this.heartImage = heartImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the ImageView itself comes back; attaching to the parent
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fw_livestream_player__view_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewHeartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: heartImage and rootView refer to the same ImageView, and a root of
    // another type throws ClassCastException here.
    ImageView heartImage = (ImageView) rootView;

    return new FwLivestreamPlayerViewHeartBinding((ImageView) rootView, heartImage);
  }
}
