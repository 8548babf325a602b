/*
 * Binds the replay screen of the livestream player into one object of typed view references, so
 * callers reach each widget without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up each required view under the root in a fixed order. It
 * wraps the title bar and previous/next sections in their own binding objects, and only then calls
 * the private constructor. Any missing view stops the process with an exception, so a returned
 * binding has every field set.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.cta.CtaButton;
import com.zendevia.player.common.PlayPauseView;
import com.zendevia.player.common.ShareFeedElementView;
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.player.pager.livestreamplayer.R;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar.presentation.SeekBarView;
import com.zendevia.shopping.view.ShoppingOverlay;

/**
 * Instances cannot change: every field is final and set once in the constructor, so a binding
 * stays tied to the view tree it was built from, and inflating again yields a new instance.
 */
public final class FwLivestreamPlayerFragmentReplayBinding implements ViewBinding {
  /**
   * The root the binding was built on, cast to ConstraintLayout in bind; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final PlayPauseView btnPlayPause;

  @NonNull
  public final ShareFeedElementView btnShare;

  @NonNull
  public final ImageView btnShoppingBag;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a different object from rootView,
   * which bind takes as given rather than looking up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CtaButton ctaButton;

  @NonNull
  public final Guideline guideline50PercentHeight;

  @NonNull
  public final Guideline guideline50PercentWidth;

  @NonNull
  public final Guideline guideline70PercentHeight;

  @NonNull
  public final HighlightProductsView highlightProducts;

  @NonNull
  public final ChatMessagesView messageListView;

  @NonNull
  public final PinMessageView pinnedMessage;

  /**
   * Not a view but the binding of the previous/next section, built by passing that section's root
   * view to its own bind; its views are reached through this object.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  @NonNull
  public final SeekBarView replaySeekBar;

  @NonNull
  public final ShoppingOverlay shoppingOverlay;

  /**
   * Binding of the title bar section; its fields, such as close and viewerCount, come from
   * FwLivestreamPlayerLayoutTitleBarBinding.bind run on the view with id title_bar.
   */
  @NonNull
  public final FwLivestreamPlayerLayoutTitleBarBinding titleBar;

  @NonNull
  public final VideoPlayerView videoPlayerView;

  /**
   * Private, so that instances come only from bind, which makes sure every argument is non-null
   * before calling it.
   */
  private FwLivestreamPlayerFragmentReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull PlayPauseView btnPlayPause,
      @NonNull ShareFeedElementView btnShare, @NonNull ImageView btnShoppingBag,
      @NonNull ConstraintLayout container, @NonNull CtaButton ctaButton,
      @NonNull Guideline guideline50PercentHeight, @NonNull Guideline guideline50PercentWidth,
      @NonNull Guideline guideline70PercentHeight, @NonNull HighlightProductsView highlightProducts,
      @NonNull ChatMessagesView messageListView, @NonNull PinMessageView pinnedMessage,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull SeekBarView replaySeekBar, @NonNull ShoppingOverlay shoppingOverlay,
      @NonNull FwLivestreamPlayerLayoutTitleBarBinding titleBar,
      @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnPlayPause = btnPlayPause;
    this.btnShare = btnShare;
    this.btnShoppingBag = btnShoppingBag;
    this.container = container;
    this.ctaButton = ctaButton;
    this.guideline50PercentHeight = guideline50PercentHeight;
    this.guideline50PercentWidth = guideline50PercentWidth;
    this.guideline70PercentHeight = guideline70PercentHeight;
    this.highlightProducts = highlightProducts;
    this.messageListView = messageListView;
    this.pinnedMessage = pinnedMessage;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.replaySeekBar = replaySeekBar;
    this.shoppingOverlay = shoppingOverlay;
    this.titleBar = titleBar;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerFragmentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it only shapes the root's layout
    // params. Attaching is done by hand below, so the view passed to bind is always the inflated
    // layout root and not the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fw_livestream_player__fragment_replay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 17 ids under rootView in a fixed order, each typed by the variable it is assigned to,
   * and the first null stops the search. For example, if both btn_share and cta_button were
   * absent, the message would name btn_share, since it is checked third and cta_button sixth. A
   * view found with the wrong type fails with ClassCastException at its assignment. The root
   * itself must be a ConstraintLayout, or the cast at the end throws after all lookups succeed.
   */
  @NonNull
  public static FwLivestreamPlayerFragmentReplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      PlayPauseView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ShareFeedElementView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shopping_bag;
      ImageView btnShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingBag == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cta_button;
      CtaButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.guideline_50_percent_height;
      Guideline guideline50PercentHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideline50PercentHeight == null) {
        break missingId;
      }

      id = R.id.guideline_50_percent_width;
      Guideline guideline50PercentWidth = ViewBindings.findChildViewById(rootView, id);
      if (guideline50PercentWidth == null) {
        break missingId;
      }

      id = R.id.guideline_70_percent_height;
      Guideline guideline70PercentHeight = ViewBindings.findChildViewById(rootView, id);
      if (guideline70PercentHeight == null) {
        break missingId;
      }

      id = R.id.highlight_products;
      HighlightProductsView highlightProducts = ViewBindings.findChildViewById(rootView, id);
      if (highlightProducts == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      ChatMessagesView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.pinned_message;
      PinMessageView pinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }

      id = R.id.previous_next_video_layout;
      // Found as a plain View because only its own binding class knows its contents.
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the section is found, so this bind may throw its own exception
      // naming a view missing inside the section, before replay_seek_bar and later ids are
      // checked.
      FwPlayerCommonNextPreviousVideoBinding binding_previousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      id = R.id.replay_seek_bar;
      SeekBarView replaySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (replaySeekBar == null) {
        break missingId;
      }

      id = R.id.shopping_overlay;
      ShoppingOverlay shoppingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOverlay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's bind casts this view to ConstraintLayout and requires its six children
      // close, live_badge, more, mute_toggle, title and viewer_count; a failure there names the
      // child id, not title_bar.
      FwLivestreamPlayerLayoutTitleBarBinding binding_titleBar = FwLivestreamPlayerLayoutTitleBarBinding.bind(titleBar);

      id = R.id.video_player_view;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null; the cast of rootView here is this
      // method's only check of the root's type.
      return new FwLivestreamPlayerFragmentReplayBinding((ConstraintLayout) rootView, bottomContainer,
          btnPlayPause, btnShare, btnShoppingBag, container, ctaButton, guideline50PercentHeight,
          guideline50PercentWidth, guideline70PercentHeight, highlightProducts, messageListView,
          pinnedMessage, binding_previousNextVideoLayout, replaySeekBar, shoppingOverlay,
          binding_titleBar, videoPlayerView);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
