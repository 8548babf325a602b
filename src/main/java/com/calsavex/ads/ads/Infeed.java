/*
 * Builds in-feed ad units from JSON and implements the two kinds. create() picks the HTML or video
 * class from the "subtype" field. The HTML unit lays out a web view at a fixed size, can scale it
 * to full screen width, tracks viewability once its container opens and collapses and destroys the
 * web view on close. The video unit wraps the player in a cover layout with optional label,
 * button, advertiser and headline mode. Viewability changes mark the impression and pause or
 * resume playback, and VideoCompletionListener swaps in an end card, restarts or closes the ad
 * when playback completes.
 */
package com.calsavex.ads.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.calsavex.ads.Controller;
import com.calsavex.ads.ads.components.Container;
import com.calsavex.ads.ads.components.VideoPlayer;
import com.calsavex.ads.ads.components.ViewabilityMeasurer;
import com.calsavex.ads.ads.supers.HtmlAd;
import com.calsavex.ads.ads.supers.InfeedAdInterface;
import com.calsavex.ads.ads.supers.VideoAd;
import com.calsavex.ads.containers.InfeedVideoCoverLayout;
import com.calsavex.ads.exceptions.AdViewException;
import com.calsavex.ads.exceptions.DioSdkInternalException;
import com.calsavex.ads.exceptions.ErrorLevel;
import com.calsavex.ads.placements.InfeedPlacement;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class Infeed{
    /**
     * Fallback size returned by getWidth and getHeight when the payload's value is zero; HTML
     * render also sizes its layout with these regardless of the payload.
     */
    public static final int INFEED_WIDTH = 300;
    public static final int INFEED_HEIGHT = 250;

    public static AdUnit create(JSONObject data) {
        // A missing or unknown subtype yields null, so callers must check the result before using
        // it.
        switch (data.optString("subtype")) {
            case "html":
                return new InfeedHtml(data);
            case "video":
                return new InfeedVideo(data);
            default:
                return null;
        }
    }

    public static class InfeedHtml extends HtmlAd implements InfeedAdInterface{
        /**
         * Created in onOpen and stopped in close.
         */
        ViewabilityMeasurer viewabilityMeasurer;

        public InfeedHtml(JSONObject data) {
            super(data);
            this.adUnitType = AdUnitType.INFEED;
        }

        @Override
        public int getWidth() {
            return this.width == 0 ? INFEED_WIDTH :  this.width;
        }

        @Override
        public int getHeight() {
            return this.height == 0 ? INFEED_HEIGHT : this.height ;
        }

        @Override
        public boolean isRewarded() {
            return false;
        }

        @Override
        public boolean isHeadline() {
            return false;
        }

        @Override
        public void openUri(Uri htmlUri) {
            // While disableFalseClick is set, URI open requests from the HTML content are ignored.
            if(disableFalseClick){
                return;
            }
            super.openUri(htmlUri);
        }

        private void onOpen() {
            // Tracking starts only for an ad that has not yet been impressed; later openings of
            // the container add no new measurer.
            if (!this.impressed) {
                viewabilityMeasurer = new ViewabilityMeasurer(20);
                viewabilityMeasurer.addOnViewabilityChangeListener(new ViewabilityMeasurer.OnViewabilityChangeListener() {
                    int lastValue;

                    @Override
                    public void onViewabilityChange(int value, ViewabilityMeasurer.POSITION position) {
                        // lastValue starts at 0 and zero readings are dropped, so only non-zero
                        // values that differ from the last one reach the event collection below.
                        if (value == 0 || lastValue == value) {
                            return ;
                        }

                        lastValue = value;
                        collectAndTriggerEvent(value);

                        // The impression is recorded once, the first time a reading reaches
                        // impTrackingInView; the measurer is then handed to the MRC registration
                        // with 1000.
                        if (value >= impTrackingInView) {

                            if (!impressed) {
                                markImpressed();
                                registerMRCImpression(viewabilityMeasurer, 1000);
                            }
                        }
                    }
                });

                // The measurer tracks the container's layout, which is also what getView returns.
                viewabilityMeasurer.track(getView());
            }
        }

        /**
         * Left empty; sizing in this class is done in render through layout params and the
         * optional scale.
         */
        @Override
        public void scaleWebView() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void render(Context context) throws DioSdkInternalException {
            // Without an ad layout nothing is drawn; listeners are told the ad failed to show and
            // render returns normally instead of throwing.
            if (this.adLayout == null) {
                if (eventListener != null) {
                    eventListener.onFailedToShow(this);
                }

                return;
            }

            // Stays null when the lookup fails, which simply skips full-width scaling below.
            InfeedPlacement placement = null;
            try {
                placement = (InfeedPlacement) Controller.getInstance().getInlineSubPlacement(getPlacementId(), AdUnitType.INFEED);
            } catch (Exception ignored) {

            }

            // The context is kept only weakly, so the ad does not hold the host screen in memory.
            this.context = new WeakReference<>(context);

            renderComponents();
            // Viewability tracking begins from the container's open event, not from render itself.
            this.container.setOnOpenListener(new Container.OnOpenListener() {
                @Override
                public void onOpen() {
                    InfeedHtml.this.onOpen();
                }
            });

            webView.setBackgroundColor(Color.TRANSPARENT);

            RelativeLayout.LayoutParams params;
            // Existing params are reused when they are RelativeLayout params; a failed cast falls
            // back to new match-parent params.
            try {
                params = (RelativeLayout.LayoutParams)this.adLayout.getLayoutParams();
            } catch (Exception ex) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }

            params.setMargins(0,0,0,0);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            // The layout is always sized from the fixed 300 by 250 constants passed through
            // getPxToDp, not from getWidth or getHeight.
            params.width = AdUnit.getPxToDp(INFEED_WIDTH);
            params.height = AdUnit.getPxToDp(INFEED_HEIGHT);
            this.adLayout.setLayoutParams(params);

            if (placement != null && placement.isFullWidth()) {
                final Controller controller = Controller.getInstance();

                // Scale is screen width over the converted layout width; for example if
                // getPxToDp(300) gave 900 on a 1080 wide screen, the layout would be scaled by 1.2
                // in both directions, keeping its aspect ratio.
                float scale = (float) controller.deviceDescriptor.getPxWidth() / AdUnit.getPxToDp(INFEED_WIDTH);

                this.adLayout.setScaleX(scale);
                this.adLayout.setScaleY(scale);
            }
        }

        @Override
        public void close() {
            super.close();

            if (viewabilityMeasurer != null) {
                viewabilityMeasurer.stopTracking();
            }

            // Setting height to 0 and requesting layout collapses the slot in the feed so the
            // closed ad takes no space.
            if (this.getView() != null && this.getView().getLayoutParams() != null) {
                this.getView().getLayoutParams().height = 0;
                this.getView().requestLayout();
            }

            if (webView != null) {
                // Android WebViews must be used on the main thread, so destroy runs inline there
                // and is otherwise posted to the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    try {
                        webView.destroy();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(this::destroyWebView);
                }
            }
        }

        private void destroyWebView() {
            webView.destroy();
        }

        /**
         * Static entry point that lets outside code destroy this ad's web view.
         */
        public static void destroyWebViewOf(InfeedHtml html) {
            html.destroyWebView();
        }

        @Override
        public View getView() {
            return container.getLayout();
        }
    }

    public static class InfeedVideo extends VideoAd implements InfeedAdInterface {
        /**
         * Built in render and cleared in close; getView and the static accessor read it.
         */
        private InfeedVideoCoverLayout coverLayout;
        private final int headline;
        private final int adLabelHide;
        private final int ctaHide;
        /**
         * Not final because updateCTAButtonText can replace it after construction.
         */
        private String ctaText;
        private final String adLabelText;
        private final int advertiserHide;
        private ViewabilityMeasurer viewabilityMeasurer;

        public InfeedVideo(JSONObject data) {
            super(data);
            this.adUnitType = AdUnitType.INFEED;
            // optInt returns 0 for missing keys, so absent flags leave headline off and keep the
            // title, button and advertiser shown.
            this.headline = data.optInt("headline");
            this.adLabelHide = data.optInt("adLabelHide");
            this.adLabelText = data.optString("adLabelText", "SPONSORED");
            this.ctaHide = data.optInt("ctaHide");
            this.ctaText = data.optString("ctaText", "LEARN MORE");
            this.advertiserHide = data.optInt("advertiserHide");
        }

        @Override
        public boolean isHeadline() {
            return this.headline == 1;
        }

        public boolean isShowTitle() {
            return this.adLabelHide != 1;
        }

        public boolean isShowButton() {
            return this.ctaHide != 1;
        }

        public boolean isShowAdvertiser() {
            // The advertiser appears only when not hidden and the first adomain entry exists and
            // is non-empty.
            return this.advertiserHide != 1 &&
                    !adomain.isEmpty() && !adomain.get(0).isEmpty();
        }

        @Override
        public boolean isRewarded() {
            return this.rewarded == 1;
        }

        @Override
        public void render(Context context) throws DioSdkInternalException {
            this.context = new WeakReference<>(context);
            InfeedPlacement placement;

            // Unlike the HTML unit, a failed placement lookup aborts render by wrapping the cause
            // in DioSdkInternalException.
            try {
                placement = (InfeedPlacement) Controller.getInstance()
                        .getInlineSubPlacement(this.getPlacementId(), AdUnitType.INFEED);
            } catch (Exception e) {
                throw new DioSdkInternalException(e, ErrorLevel.ErrorLevelError);
            }

            // The player renders first so its view exists when it is added to the cover layout
            // below.
            this.player.render(context);

            this.addOmAdSession();

            // The advertiser name is read from adomain only when isShowAdvertiser is true, which
            // also rules out an empty list.
            coverLayout = new InfeedVideoCoverLayout(context, placement.isFullWidth(), isShowTitle(), adLabelText, isShowButton(),
                                                     ctaText, isShowAdvertiser(), isShowAdvertiser() ? adomain.get(0) : null);
            // Rewarded ads may not be swiped away.
            coverLayout.setAllowSwipeOff(this.rewarded != 1);
            coverLayout.setApplyHeadline(headline == 1);
            coverLayout.addVideoView(this.player.getView());

            final Infeed.InfeedVideo video = this;

            coverLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Layout customization waits until the cover is attached to a window.
                    coverLayout.customizeLayout(placement);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });

            if (isHeadline()) {
                // In headline mode the video view is drawn as a media overlay, and the end of the
                // cover's transform triggers onTransformFinished.
                this.player.getVideoView().setZOrderMediaOverlay(true);
                coverLayout.addOnTransformFinishListener(() -> onTransformFinished());
            }

            // CTA clicks are wired only when there is a click URL and the button is shown; the
            // infeed button and the headline label share one listener.
            if (!this.clickUrl.isEmpty() && isShowButton()) {
                View.OnClickListener ctaClickListener = v -> handleClick(v);
                coverLayout.getCtaButtonInfeed().setOnClickListener(ctaClickListener);
                coverLayout.getCtaButtonLabelHeadline().setOnClickListener(ctaClickListener);
            }

            this.beenRendered = true;

            viewabilityMeasurer = new ViewabilityMeasurer(50);

            viewabilityMeasurer.addOnViewabilityChangeListener(new ViewabilityMeasurer.OnViewabilityChangeListener() {
                @Override
                public void onViewabilityChange(int value, ViewabilityMeasurer.POSITION position) {
                    // Playback counts as visible only when the reading is at least 50 and the
                    // player view itself passes the visibility check.
                    boolean isVideoVisible = value >= 50 && ViewabilityMeasurer.isVisible(getPlayerVisible(video).getView());

                    // The impression is recorded once, on the first reading that reaches
                    // impTrackingInView, then registered as an MRC impression with 2000.
                    if (!impressed && value >= impTrackingInView) {
                        markImpressed();
                        registerMRCImpression(getViewabilityMeasurer(video), 2000);
                    }

                    // Each reading resumes or pauses the video, so playback follows on-screen
                    // visibility until tracking stops.
                    if (isVideoVisible) {
                        getPlayerResume(video).resume();
                    } else {
                        getPlayerPause(video).pause();
                    }
                }
            });

            viewabilityMeasurer.track(player.getView());
        }

        private static void addCoverView(View view, RelativeLayout container) {
            // The view fades in from transparent over 1000 milliseconds and is inserted at index
            // 0, beneath any existing children.
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            anim.setDuration(1000);
            view.setAnimation(anim);
            container.addView(view, 0);
        }

        public static void showCoverView(View view, RelativeLayout container) {
            addCoverView(view, container);
        }

        private void handleClick(View v) {
            // The redirect opens first, then the player records a click event.
            redirect(clickUrl);
            this.player.signalEvent("click");
        }

        public static void onCtaClick(InfeedVideo video, View v) {
            video.handleClick(v);
        }

        private void onTransformFinished() {
            // Once the headline transform ends, visibility no longer pauses or resumes the video,
            // and the player shows its progress bar.
            this.viewabilityMeasurer.stopTracking();
            this.player.showProgressBar();
        }

        @Override
        public void setVideoFeatures() {
            // Sound control and timer default to shown when the placement lookup fails.
            boolean showSoundControl = true;
            boolean showTimer = true;
            try {
                InfeedPlacement placement = (InfeedPlacement) Controller.getInstance()
                        .getInlineSubPlacement(this.getPlacementId(), AdUnitType.INFEED);
                showSoundControl = placement.isShowSoundControl();
                showTimer = placement.isShowTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.player.setShowSoundControl(showSoundControl);
            this.player.setShowTimer(showTimer);
            // Completion decides between headline exit, end card and restart; see
            // VideoCompletionListener.
            this.player.addOnCompleteListener(new VideoCompletionListener(this));
        }

        /**
         * These static accessors all return the same private player, for use by listeners and
         * other classes in this package.
         */
        public static VideoPlayer getPlayerResume(InfeedVideo video) {
            return video.player;
        }

        public static InfeedVideoCoverLayout getCoverLayout(InfeedVideo video) {
            return video.coverLayout;
        }

        public static VideoPlayer getPlayerVisible(InfeedVideo video) {
            return video.player;
        }

        public static VideoPlayer getPlayerPause(InfeedVideo video) {
            return video.player;
        }

        public static ViewabilityMeasurer getViewabilityMeasurer(InfeedVideo video) {
            return video.viewabilityMeasurer;
        }

        public static boolean hasEndCard(InfeedVideo video) {
            return video.isEndCardAvailable();
        }

        public static VideoPlayer getPlayerForListener(InfeedVideo video) {
            return video.player;
        }

        public static VideoPlayer getPlayerRestart(InfeedVideo video) {
            return video.player;
        }

        @Override
        public void replaceVideoWithEndcard() {
            super.replaceVideoWithEndcard();

            // Tracking stops so later readings cannot resume or pause the replaced video.
            if (viewabilityMeasurer != null) {
                viewabilityMeasurer.stopTracking();
            }

            if (coverLayout != null) {
                coverLayout.setApplyHeadline(false);
            }

            RelativeLayout videoContainer = this.player.getView();

            ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();

            // The container's current measured size is written into its params before its children
            // are removed, so it keeps its size instead of shrinking empty.
            layoutParams.height = videoContainer.getHeight();
            layoutParams.width = videoContainer.getWidth();
            videoContainer.setLayoutParams(layoutParams);
            videoContainer.removeAllViews();
            this.player.stop();
            View endcardRootView = endCard.getView();

            // The end card is added on a later pass of the current thread's looper, fading in
            // through showCoverView.
            new Handler().post(() -> showCoverView(endcardRootView, videoContainer));
        }

        @Override
        public int getWidth() {
            return width == 0 ? INFEED_WIDTH : width;
        }

        @Override
        public int getHeight() {
            return height == 0 ? INFEED_HEIGHT : height;
        }

        @Override
        public View getView() throws AdViewException {
            // No view is given before render, after close, or while the cover is in headline
            // state.
            if (this.player == null ||
                    this.coverLayout == null ||
                    this.coverLayout.isInHeadlineState()
            ) {
                throw new AdViewException();
            }
            return this.coverLayout;
        }

        @Override
        public void close() {
            super.close();

            if (this.viewabilityMeasurer != null) {
                viewabilityMeasurer.stopTracking();
            }

            if (this.coverLayout != null) {
                this.coverLayout.destroyDrawingCache();
                // Clearing the cover makes later getView calls throw and the static cover accessor
                // return null.
                this.coverLayout = null;
            }
        }

        @Override
        public void updateCTAButtonText(String text) {
            // The text is stored even before render; an existing cover layout is updated at once.
            this.ctaText = text;
            if (this.coverLayout != null) {
                this.coverLayout.updateCtaButtonText(text);
            }
        }
    }
}
