/*
 * Holds the controls of a video player view: position and duration texts with their separator, the
 * time bar, play, pause, rewind, mute, fullscreen and close buttons, a live label, credits text
 * and an overlay. Only bind is offered, so it works on a control view built elsewhere, whose root
 * must be a ConstraintLayout. bind looks up fourteen children in a fixed order, stops at the first
 * one absent and throws with its resource name. The constraint field is the root itself rather
 * than a looked-up child.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import de.caldetix.yana.lookandfeel.TypefaceTextView;
import de.caldetix.yana.uikit.R;

/**
 * View binding for the player control view.
 */
public final class ExoPlayerControlViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  /**
   * Same object as the root, taken by casting rather than by lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout exoPayerConstraint;

  @NonNull
  public final TypefaceTextView exoPosition;

  /**
   * The lookup result is cast to this type on assignment, so a different view class under
   * exo_progress fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final TypefaceTextView exoTimeSeparator;

  @NonNull
  public final ImageButton fullscreenButton;

  /**
   * Typed only as View, so any view class in the layout with this id satisfies the binding.
   */
  @NonNull
  public final View invisibleActionButton;

  @NonNull
  public final TypefaceTextView live;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final ImageButton videoClose;

  @NonNull
  public final TextView videoCreditsText;

  /**
   * Also a plain View; its concrete class is not checked.
   */
  @NonNull
  public final View videoImageOverlay;

  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView exoDuration, @NonNull ImageButton exoPause,
      @NonNull ConstraintLayout exoPayerConstraint, @NonNull TypefaceTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull TypefaceTextView exoTimeSeparator,
      @NonNull ImageButton fullscreenButton, @NonNull View invisibleActionButton,
      @NonNull TypefaceTextView live, @NonNull ImageButton muteButton,
      @NonNull ImageButton playButton, @NonNull ImageButton rewindButton,
      @NonNull ImageButton videoClose, @NonNull TextView videoCreditsText,
      @NonNull View videoImageOverlay) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPayerConstraint = exoPayerConstraint;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoTimeSeparator = exoTimeSeparator;
    this.fullscreenButton = fullscreenButton;
    this.invisibleActionButton = invisibleActionButton;
    this.live = live;
    this.muteButton = muteButton;
    this.playButton = playButton;
    this.rewindButton = rewindButton;
    this.videoClose = videoClose;
    this.videoCreditsText = videoCreditsText;
    this.videoImageOverlay = videoImageOverlay;
  }

  /**
   * Each lookup's result is cast to the field's declared type on assignment, so a child of the
   * wrong class throws ClassCastException, while an absent child throws the NullPointerException
   * below.
   */
  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order; for example, with exo_duration present and exo_pause
      // missing, id is left at exo_pause and nothing after it is searched.
      id = R.id.exo_duration;
      TypefaceTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException here even if exo_position is also missing.
      ConstraintLayout exoPayerConstraint = (ConstraintLayout) rootView;

      id = R.id.exo_position;
      TypefaceTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_time_separator;
      TypefaceTextView exoTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (exoTimeSeparator == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.invisible_action_button;
      View invisibleActionButton = ViewBindings.findChildViewById(rootView, id);
      if (invisibleActionButton == null) {
        break missingId;
      }

      id = R.id.live;
      TypefaceTextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.mute_button;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.video_close;
      ImageButton videoClose = ViewBindings.findChildViewById(rootView, id);
      if (videoClose == null) {
        break missingId;
      }

      id = R.id.video_credits_text;
      TextView videoCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (videoCreditsText == null) {
        break missingId;
      }

      id = R.id.video_image_overlay;
      View videoImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoImageOverlay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the constraint field.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoDuration, exoPause,
          exoPayerConstraint, exoPosition, exoProgress, exoTimeSeparator, fullscreenButton,
          invisibleActionButton, live, muteButton, playButton, rewindButton, videoClose,
          videoCreditsText, videoImageOverlay);
    }
    // getResourceName turns the stored int id into its full resource name, so the message shows a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
