/*
 * Holds typed references to the views of the fw_ads_player__ima_fragment layout. inflate builds
 * the tree and passes it to bind, which finds each required child by ID in a fixed order and wraps
 * the included previous/next and title bar layouts in their own bindings before it constructs the
 * holder. Besides the player controls, it binds a product button and a shopping overlay. Any
 * missing child aborts binding with an exception that names that ID.
 */
package com.zendevia.ads.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zendevia.ads.player.R;
import com.zendevia.cta.CtaButton;
import com.zendevia.player.common.PlayPauseView;
import com.zendevia.player.common.ShareFeedElementView;
import com.zendevia.player.common.databinding.FwPlayerCommonLayoutTitleBarBinding;
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding;
import com.zendevia.player.common.videoPlayer.VideoPlayerView;
import com.zendevia.shopping.view.ProductButton;
import com.zendevia.shopping.view.ShoppingOverlay;

public final class FwAdsPlayerImaFragmentBinding {

    /**
     * Root view returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayPauseView btnPlayPause;

    @NonNull
    public final ShareFeedElementView btnShare;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CtaButton ctaButton;

    /**
     * Nested binding over the included previous/next layout; its fields come from that included
     * root.
     */
    @NonNull
    public final FwPlayerCommonNextPreviousVideoBinding previousNextVideoLayout;

    @NonNull
    public final ProductButton productButton;

    @NonNull
    public final ShoppingOverlay shoppingOverlay;

    /**
     * Nested binding for the included title bar, created in bind only after the shopping overlay
     * has been found.
     */
    @NonNull
    public final FwPlayerCommonLayoutTitleBarBinding titleBar;

    @NonNull
    public final VideoPlayerView videoPlayerView;

    /**
     * Only bind calls this, after each of the nine child lookups has succeeded.
     */
    private FwAdsPlayerImaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PlayPauseView playPauseView, @NonNull ShareFeedElementView shareFeedElementView, @NonNull ConstraintLayout container, @NonNull CtaButton ctaButton, @NonNull FwPlayerCommonNextPreviousVideoBinding previousNextVideoBinding, @NonNull ProductButton productButton, @NonNull ShoppingOverlay shoppingOverlay, @NonNull FwPlayerCommonLayoutTitleBarBinding titleBarBinding, @NonNull VideoPlayerView videoPlayerView) {
        this.rootView = rootView;
        this.btnPlayPause = playPauseView;
        this.btnShare = shareFeedElementView;
        this.container = container;
        this.ctaButton = ctaButton;
        this.previousNextVideoLayout = previousNextVideoBinding;
        this.productButton = productButton;
        this.shoppingOverlay = shoppingOverlay;
        this.titleBar = titleBarBinding;
        this.videoPlayerView = videoPlayerView;
    }

    @NonNull
    public static FwAdsPlayerImaFragmentBinding bind(@NonNull View view) {
        View previousNextVideoView;
        // Lookups run in this order: play/pause, share, container, CTA, previous/next, product
        // button, shopping overlay, title bar, video player. id is reassigned before each one, so
        // the final message names the first view that is missing.
        int id = R.id.btn_play_pause;
        PlayPauseView playPauseView = (PlayPauseView) ViewBindings.findChildViewById(view, id);
        if (playPauseView != null) {
            id = R.id.btn_share;
            ShareFeedElementView shareFeedElementView = (ShareFeedElementView) ViewBindings.findChildViewById(view, id);
            if (shareFeedElementView != null) {
                id = R.id.container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.cta_button;
                    CtaButton ctaButton = (CtaButton) ViewBindings.findChildViewById(view, id);
                    // id is set inside the condition only if the CTA button was found; when the
                    // CTA button is missing, && skips that assignment and the message still
                    // reports cta_button.
                    if (ctaButton != null && (previousNextVideoView = ViewBindings.findChildViewById(view, (id = R.id.previous_next_video_layout))) != null) {
                        FwPlayerCommonNextPreviousVideoBinding previousNextVideoBinding = FwPlayerCommonNextPreviousVideoBinding.bind(previousNextVideoView);
                        id = R.id.productButton;
                        ProductButton productButton = (ProductButton) ViewBindings.findChildViewById(view, id);
                        if (productButton != null) {
                            id = R.id.shopping_overlay;
                            ShoppingOverlay shoppingOverlay = (ShoppingOverlay) ViewBindings.findChildViewById(view, id);
                            if (shoppingOverlay != null) {
                                id = R.id.title_bar;
                                View titleBarView = ViewBindings.findChildViewById(view, id);
                                if (titleBarView != null) {
                                    FwPlayerCommonLayoutTitleBarBinding titleBarBinding = FwPlayerCommonLayoutTitleBarBinding.bind(titleBarView);
                                    id = R.id.video_player_view;
                                    VideoPlayerView videoPlayerView = (VideoPlayerView) ViewBindings.findChildViewById(view, id);
                                    if (videoPlayerView != null) {
                                        // Casting view to ConstraintLayout throws
                                        // ClassCastException if the layout root is of any other
                                        // type.
                                        return new FwAdsPlayerImaFragmentBinding((ConstraintLayout) view, playPauseView, shareFeedElementView, constraintLayout, ctaButton, previousNextVideoBinding, productButton, shoppingOverlay, titleBarBinding, videoPlayerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to the shopping overlay exists but shopping_overlay does not,
        // id here is R.id.shopping_overlay and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FwAdsPlayerImaFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FwAdsPlayerImaFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false and attachment is done by hand, so bind always receives
        // the inflated layout root rather than the parent.
        View inflatedView = layoutInflater.inflate(R.layout.fw_ads_player__ima_fragment, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
