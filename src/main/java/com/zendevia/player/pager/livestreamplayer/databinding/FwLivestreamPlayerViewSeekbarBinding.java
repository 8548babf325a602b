/*
 * Holds typed references to the seek bar and the three text views of a livestream player seek bar
 * layout whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id and builds the binding, so the public fields are set
 * once and never change. Callers that already hold an inflated view can call bind directly.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSeparator;

  private FwLivestreamPlayerViewSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvDuration,
      @NonNull TextView tvProgress, @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to root. Attaching is done separately
    // because inflate with attach set to true returns the parent, while bind needs root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fw_livestream_player__view_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view, checked in the order seekbar, tv_duration, tv_progress, tv_separator.
    missingId: {
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FwLivestreamPlayerViewSeekbarBinding((ConstraintLayout) rootView, seekbar,
          tvDuration, tvProgress, tvSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
