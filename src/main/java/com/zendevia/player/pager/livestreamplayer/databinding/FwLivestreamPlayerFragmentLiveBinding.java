/*
 * Binds the main live-stream screen. The root is a ConstraintLayout holding the player view, chat
 * widgets (messages, pinned message, input, emoji), heart, product highlights, shopping bag and
 * overlay, username editor, enter and share controls, layout helpers, and two included
 * sub-layouts. inflate builds the tree, and bind resolves every child once in a fixed order into
 * final fields. The two included layouts are wrapped in their own binding objects instead of being
 * kept as raw views. If any required child is absent, bind stops at the first one and throws with
 * its resource name, so no partly filled binding is ever returned.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.common.ShareFeedElementView;
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.pager.livestreamplayer.R;
import com.zendevia.player.pager.livestreamplayer.internal.live.LivestreamPlayerView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji.EmojiView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage.PinMessageView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.enter.EnterLivestreamView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation.HeartView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.presentation.HighlightProductsView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.shopping.ShoppingBagView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation.UpdateUsernameView;
import com.zendevia.shopping.view.ShoppingOverlay;

public final class FwLivestreamPlayerFragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the three guidelines are ConstraintLayout helper views, so they are found by
   * ID like any other child even though they draw nothing.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final EnterLivestreamView btnEnterLivestream;

  @NonNull
  public final ShareFeedElementView btnShare;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmojiView emojiView;

  @NonNull
  public final Guideline guideline50PercentHeight;

  @NonNull
  public final Guideline guideline50PercentWidth;

  @NonNull
  public final Guideline guideline70PercentHeight;

  @NonNull
  public final HeartView heart;

  @NonNull
  public final HighlightProductsView highlightProducts;

  /**
   * Typed as a plain View, so the lookup accepts any view carrying this ID.
   */
  @NonNull
  public final View keyboardTouchCatcher;

  @NonNull
  public final LivestreamPlayerView livestreamPlayerView;

  @NonNull
  public final ChatMessagesView messageListView;

  @NonNull
  public final PinMessageView pinnedMessage;

  /**
   * Holds the binding of the included previous/next layout, not the view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

  @NonNull
  public final ShoppingBagView shoppingBag;

  @NonNull
  public final ShoppingOverlay shoppingOverlay;

  /**
   * Title bar binding from this module's own title bar layout, unlike the trailer screen, which
   * uses the shared player-common title bar binding.
   */
  @NonNull
  public final FwLivestreamPlayerLayoutTitleBarBinding titleBar;

  @NonNull
  public final UpdateUsernameView updateUsername;

  /**
   * Parameters come in the same order as the fields. bind must pass its arguments in exactly this
   * order, because several parameters share a type (three Guidelines, two LinearLayouts, two
   * ConstraintLayouts), and a swap would compile but bind the wrong views.
   */
  private FwLivestreamPlayerFragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull LinearLayout bottomButtonsContainer,
      @NonNull LinearLayout bottomContainer, @NonNull EnterLivestreamView btnEnterLivestream,
      @NonNull ShareFeedElementView btnShare, @NonNull ChatInputView chatInput,
      @NonNull ConstraintLayout container, @NonNull EmojiView emojiView,
      @NonNull Guideline guideline50PercentHeight, @NonNull Guideline guideline50PercentWidth,
      @NonNull Guideline guideline70PercentHeight, @NonNull HeartView heart,
      @NonNull HighlightProductsView highlightProducts, @NonNull View keyboardTouchCatcher,
      @NonNull LivestreamPlayerView livestreamPlayerView, @NonNull ChatMessagesView messageListView,
      @NonNull PinMessageView pinnedMessage,
      @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout,
      @NonNull ShoppingBagView shoppingBag, @NonNull ShoppingOverlay shoppingOverlay,
      @NonNull FwLivestreamPlayerLayoutTitleBarBinding titleBar,
      @NonNull UpdateUsernameView updateUsername) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomContainer = bottomContainer;
    this.btnEnterLivestream = btnEnterLivestream;
    this.btnShare = btnShare;
    this.chatInput = chatInput;
    this.container = container;
    this.emojiView = emojiView;
    this.guideline50PercentHeight = guideline50PercentHeight;
    this.guideline50PercentWidth = guideline50PercentWidth;
    this.guideline70PercentHeight = guideline70PercentHeight;
    this.heart = heart;
    this.highlightProducts = highlightProducts;
    this.keyboardTouchCatcher = keyboardTouchCatcher;
    this.livestreamPlayerView = livestreamPlayerView;
    this.messageListView = messageListView;
    this.pinnedMessage = pinnedMessage;
    this.previousNextVideoLayout = previousNextVideoLayout;
    this.shoppingBag = shoppingBag;
    this.shoppingOverlay = shoppingOverlay;
    this.titleBar = titleBar;
    this.updateUsername = updateUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which is then cast in bind.
    // With true, inflate would return the parent.
    View root = inflater.inflate(R.layout.fw_livestream_player__fragment_live, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerFragmentLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before it searches, so a break always reports the ID of the lookup that
    // just failed. For example, if chat_input is missing, id is R.id.chat_input, and container and
    // every later lookup are skipped.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_buttons_container;
      LinearLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_enter_livestream;
      EnterLivestreamView btnEnterLivestream = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterLivestream == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ShareFeedElementView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.chat_input;
      ChatInputView chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      // This container is a child found below the root and kept separately from rootView.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emojiView;
      EmojiView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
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

      id = R.id.heart;
      HeartView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.highlight_products;
      HighlightProductsView highlightProducts = ViewBindings.findChildViewById(rootView, id);
      if (highlightProducts == null) {
        break missingId;
      }

      id = R.id.keyboardTouchCatcher;
      View keyboardTouchCatcher = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTouchCatcher == null) {
        break missingId;
      }

      id = R.id.livestream_player_view;
      LivestreamPlayerView livestreamPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (livestreamPlayerView == null) {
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

      // The included layout is first found as a plain View under its include ID. It is then
      // wrapped by its own layout's bind before the remaining lookups continue.
      id = R.id.previous_next_video_layout;
      View previousNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousNextVideoLayout == null) {
        break missingId;
      }
      // This nested binding is built before shopping_bag and the later views are checked. If one
      // of them is missing, it is simply dropped along with the rest.
      FwPlayerCommonNextPreviousVideoBinding bindPreviousNextVideoLayout = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoLayout);

      id = R.id.shopping_bag;
      ShoppingBagView shoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBag == null) {
        break missingId;
      }

      id = R.id.shopping_overlay;
      ShoppingOverlay shoppingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shoppingOverlay == null) {
        break missingId;
      }

      // Handled the same way as previous_next_video_layout: a raw View is found first, and only
      // its binding is kept.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      FwLivestreamPlayerLayoutTitleBarBinding bindTitleBar = FwLivestreamPlayerLayoutTitleBarBinding.bind(titleBar);

      id = R.id.update_username;
      UpdateUsernameView updateUsername = ViewBindings.findChildViewById(rootView, id);
      if (updateUsername == null) {
        break missingId;
      }

      // The nested bindings bindPreviousNextVideoLayout and bindTitleBar are passed in place of
      // the raw previousNextVideoLayout and titleBar views. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FwLivestreamPlayerFragmentLiveBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomButtonsContainer, bottomContainer, btnEnterLivestream, btnShare, chatInput,
          container, emojiView, guideline50PercentHeight, guideline50PercentWidth,
          guideline70PercentHeight, heart, highlightProducts, keyboardTouchCatcher,
          livestreamPlayerView, messageListView, pinnedMessage, bindPreviousNextVideoLayout,
          shoppingBag, shoppingOverlay, bindTitleBar, updateUsername);
    }
    // Reached only by a break. id then names the first missing child, and getResourceName turns it
    // into a readable package:type/name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
