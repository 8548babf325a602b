/*
 * Wraps a layout whose only bound view is its LinearLayout root. No child is looked up, so bind
 * only checks the root and casts it.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerEnterLivestreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FwLivestreamPlayerEnterLivestreamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerEnterLivestreamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the root's layout_ attributes
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerEnterLivestreamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_livestream_player__enter_livestream, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerEnterLivestreamBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time. This check makes that case fail
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new FwLivestreamPlayerEnterLivestreamBinding((LinearLayout) rootView);
  }
}
