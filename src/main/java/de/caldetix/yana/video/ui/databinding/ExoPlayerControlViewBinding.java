/*
 * Looks up the views of a player control layout whose root is a ConstraintLayout and holds them in
 * final fields, so callers reach each control without repeated lookups. bind searches for each
 * required child ID in turn and stops at the first one that is absent, throwing a
 * NullPointerException that names the resource; only when all are found does it build the object.
 * missingId turns a numeric ID into that readable name. The root serves twice, as the private
 * rootView and as the public exoPayerConstraint.
 */
package de.caldetix.yana.video.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import de.caldetix.yana.lookandfeel.TypefaceTextView;
import de.caldetix.yana.video.ui.R$id;

/** View binding for the `de.caldetix.yana.video.ui.R.layout.exo_player_control_view` layout. */
public final class ExoPlayerControlViewBinding {

  /**
   * Kept private and returned by nothing shown here; the same object is public as
   * exoPayerConstraint.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TypefaceTextView exoDuration;

  @NonNull public final ImageButton exoPause;

  /**
   * This field is not found by ID. bind fills it with the root view cast to ConstraintLayout, so
   * it is the very object held in rootView.
   */
  @NonNull public final ConstraintLayout exoPayerConstraint;

  @NonNull public final TypefaceTextView exoPosition;

  @NonNull public final DefaultTimeBar exoProgress;

  @NonNull public final TypefaceTextView exoTimeSeparator;

  @NonNull public final ImageButton fullscreenButton;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull public final View invisibleActionButton;

  @NonNull public final TypefaceTextView live;

  @NonNull public final ImageButton muteButton;

  @NonNull public final ImageButton playButton;

  @NonNull public final ImageButton rewindButton;

  @NonNull public final ImageButton videoClose;

  @NonNull public final TextView videoCreditsText;

  @NonNull public final View videoImageOverlay;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the fields is null.
   */
  private ExoPlayerControlViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TypefaceTextView exoDuration, @NonNull final ImageButton exoPause,
      @NonNull final ConstraintLayout exoPayerConstraint, @NonNull final TypefaceTextView exoPosition,
      @NonNull final DefaultTimeBar exoProgress, @NonNull final TypefaceTextView exoTimeSeparator,
      @NonNull final ImageButton fullscreenButton, @NonNull final View invisibleActionButton,
      @NonNull final TypefaceTextView live, @NonNull final ImageButton muteButton,
      @NonNull final ImageButton playButton, @NonNull final ImageButton rewindButton,
      @NonNull final ImageButton videoClose, @NonNull final TextView videoCreditsText,
      @NonNull final View videoImageOverlay) {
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
   * Binds the given `View` to a new instance of [ExoPlayerControlViewBinding]. This assumes that the
   * `View` passed in already has the layout of `de.caldetix.yana.video.ui.R.layout.exo_player_control_view` and uses an ID lookup to find the contained views.
   *
   * @param rootView View with the `de.caldetix.yana.video.ui.R.layout.exo_player_control_view` layout.
   * @return a new instance of [ExoPlayerControlViewBinding] bound to the given `View`.
   * @throws NullPointerException if any of the required view IDs could not be found.
   */
  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull final View rootView) {
    // Each lookup follows one pattern: read the ID, search the children of rootView, and throw at
    // once if nothing is found. For example, if exo_pause is missing, the exception names
    // exo_pause and no binding is created, even though exo_duration was found.
    final int exoDurationId = R$id.exo_duration;
    // findChildViewById is generic, so the cast to TypefaceTextView happens at this assignment. A
    // view of another class under this ID fails with ClassCastException here, not through
    // missingId.
    final TypefaceTextView exoDuration = ViewBindings.findChildViewById(rootView, exoDurationId);
    if (exoDuration == null) {
      throw missingId(rootView, exoDurationId);
    }
    final int exoPauseId = R$id.exo_pause;
    final ImageButton exoPause = ViewBindings.findChildViewById(rootView, exoPauseId);
    if (exoPause == null) {
      throw missingId(rootView, exoPauseId);
    }
    // The root is cast directly rather than searched by ID. A root that is not a ConstraintLayout
    // throws ClassCastException here, before the remaining lookups run.
    final ConstraintLayout exoPayerConstraint = (ConstraintLayout) rootView;
    final int exoPositionId = R$id.exo_position;
    final TypefaceTextView exoPosition = ViewBindings.findChildViewById(rootView, exoPositionId);
    if (exoPosition == null) {
      throw missingId(rootView, exoPositionId);
    }
    final int exoProgressId = R$id.exo_progress;
    final DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, exoProgressId);
    if (exoProgress == null) {
      throw missingId(rootView, exoProgressId);
    }
    final int exoTimeSeparatorId = R$id.exo_time_separator;
    final TypefaceTextView exoTimeSeparator = ViewBindings.findChildViewById(rootView, exoTimeSeparatorId);
    if (exoTimeSeparator == null) {
      throw missingId(rootView, exoTimeSeparatorId);
    }
    final int fullscreenButtonId = R$id.fullscreen_button;
    final ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, fullscreenButtonId);
    if (fullscreenButton == null) {
      throw missingId(rootView, fullscreenButtonId);
    }
    final int invisibleActionButtonId = R$id.invisible_action_button;
    final View invisibleActionButton = ViewBindings.findChildViewById(rootView, invisibleActionButtonId);
    if (invisibleActionButton == null) {
      throw missingId(rootView, invisibleActionButtonId);
    }
    final int liveId = R$id.live;
    final TypefaceTextView live = ViewBindings.findChildViewById(rootView, liveId);
    if (live == null) {
      throw missingId(rootView, liveId);
    }
    final int muteButtonId = R$id.mute_button;
    final ImageButton muteButton = ViewBindings.findChildViewById(rootView, muteButtonId);
    if (muteButton == null) {
      throw missingId(rootView, muteButtonId);
    }
    final int playButtonId = R$id.play_button;
    final ImageButton playButton = ViewBindings.findChildViewById(rootView, playButtonId);
    if (playButton == null) {
      throw missingId(rootView, playButtonId);
    }
    final int rewindButtonId = R$id.rewind_button;
    final ImageButton rewindButton = ViewBindings.findChildViewById(rootView, rewindButtonId);
    if (rewindButton == null) {
      throw missingId(rootView, rewindButtonId);
    }
    final int videoCloseId = R$id.video_close;
    final ImageButton videoClose = ViewBindings.findChildViewById(rootView, videoCloseId);
    if (videoClose == null) {
      throw missingId(rootView, videoCloseId);
    }
    final int videoCreditsTextId = R$id.video_credits_text;
    final TextView videoCreditsText = ViewBindings.findChildViewById(rootView, videoCreditsTextId);
    if (videoCreditsText == null) {
      throw missingId(rootView, videoCreditsTextId);
    }
    final int videoImageOverlayId = R$id.video_image_overlay;
    final View videoImageOverlay = ViewBindings.findChildViewById(rootView, videoImageOverlayId);
    if (videoImageOverlay == null) {
      throw missingId(rootView, videoImageOverlayId);
    }
    // The root is cast a second time for the private rootView field; it and exoPayerConstraint end
    // up pointing to the same object.
    return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoDuration, exoPause, exoPayerConstraint, exoPosition, exoProgress, exoTimeSeparator, fullscreenButton, invisibleActionButton, live, muteButton, playButton, rewindButton, videoClose, videoCreditsText, videoImageOverlay);
  }

  /**
   * Builds the exception but does not throw it; bind throws the result, so the compiler sees that
   * path end.
   */
  @NonNull
  private static NullPointerException missingId(@NonNull final View rootView, final int id) {
    // getResourceName yields the package:type/entry form of the ID and throws
    // Resources.NotFoundException if these resources do not know the ID.
    final String resourceName = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
