/*
 * Binds the title layout, whose root view is the TextView itself, so getRoot and title return the
 * same instance; inflate builds the view and delegates to bind.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevia.player.common.R;

public final class FwPlayerCommonViewTitleBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private FwPlayerCommonViewTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerCommonViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind runs on the detached root; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fw_player_common__view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerCommonViewTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the title; a root of another type fails this
    // cast.
    TextView title = (TextView) rootView;

    return new FwPlayerCommonViewTitleBinding((TextView) rootView, title);
  }
}
