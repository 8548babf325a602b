/*
 * Binds the placement-with-name layout's frame and text views to typed fields. inflate and bind
 * both lead to a binding that exists only when both views are present; otherwise bind throws and
 * names the missing id.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltator.addapptr.R;

import hw.ViewFinder;

public final class AatkitItemPlacementWithNameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  private AatkitItemPlacementWithNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AatkitItemPlacementWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatkitItemPlacementWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row, not the parent, is returned and handed to
    // bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.aatkit_item_placement_with_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AatkitItemPlacementWithNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing, the exception names frame_layout,
    // the first id tried.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new AatkitItemPlacementWithNameBinding((ConstraintLayout) rootView, frameLayout,
          textView);
    }
    // id holds whichever lookup broke out of the block, so the message names that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
