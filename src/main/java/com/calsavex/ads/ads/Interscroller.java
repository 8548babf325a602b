/*
 * Builds interscroller ad units, which are HTML or video creatives, together with the shared
 * header, footer, tap-hint and progress-bar views laid over them. createAd picks a subclass from
 * the description's "subtype". Each constructor reads the dwell time from the description and its
 * display settings from the Controller's interscroller placement, and falls back to defaults when
 * that lookup throws. render attaches the overlay views to the ad's layout and wires viewability
 * tracking to impressions; for video it also drives pause and resume. The footer is added only for
 * ads with a positive dwell time, and close stops tracking and marks the unit disposed.
 */
package com.calsavex.ads.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsavex.ads.Controller;
import com.calsavex.ads.R;
import com.calsavex.ads.ads.components.BaseMediaPlayer;
import com.calsavex.ads.ads.components.Container;
import com.calsavex.ads.ads.components.ViewabilityMeasurer;
import com.calsavex.ads.ads.supers.HtmlAd;
import com.calsavex.ads.ads.supers.InterscrollerAdInterface;
import com.calsavex.ads.ads.supers.VideoAd;
import com.calsavex.ads.exceptions.DioSdkException;
import com.calsavex.ads.exceptions.DioSdkInternalException;
import com.calsavex.ads.placements.InterscrollerPlacement;

import viewutil.ViewHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import visx.common.SdkHelpers;

public class Interscroller {

    /**
     * Fallback call-to-action text for the video ad when its description has no "ctaText" entry.
     */
    public static final String TAP_TO_LEARN_MORE = "Tap to Learn More";
    /**
     * Header height also serves as the top margin of the web view, the video view and the end
     * card, so that content starts below the header; changing it shifts all of them.
     */
    public static final int HEADER_HEIGHT = 28;
    public static final int HEADER_TEXT_PADDING = 5;
    public static final int FOOTER_HEIGHT = 28;
    /**
     * Passed to TextView.setTextSize, which treats it as scaled sp units. The footer always uses
     * it, and the header uses it only when the placement lookup fails.
     */
    public static final int HEADER_TEXT_SIZE = 14;

    // Click handler of the dwell header; clicks are swallowed.
    @SuppressWarnings({"EmptyMethod", "RedundantSuppression"})
    private static void prepareView(@SuppressWarnings("unused") final View view) {
    }

    /**
     * Registered as the click listener on headers of dwell ads; it delegates to prepareView, whose
     * body is empty.
     */
    public static void handleView(final View view) {
        prepareView(view);
    }

    /**
     * Registered as the touch listener on headers of dwell ads; returning true tells Android the
     * event is consumed, so touches on the header are not passed to the ad content behind it.
     */
    public static boolean onViewTouch(final View view, MotionEvent event) {
        return consumeTouch(view, event);
    }

    // Touch handler of the dwell header; consumes every touch.
    @SuppressWarnings({"SameReturnValue", "unused"})
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Called by both render methods, and only when the ad has a positive dwell time.
     */
    public static RelativeLayout createFooter(String placementId) {
        return buildFooter(placementId);
    }

    private static RelativeLayout buildFooter(String placementId) {
        // Views are built on the application context obtained from the Controller singleton, not
        // on the context later given to render.
        Context currentContext = Controller.getInstance().getContext().getApplicationContext();

        // These defaults remain when the placement lookup throws; the exception is printed and the
        // footer is still built.
        int footerTextColor = Color.WHITE;
        int footerBgColor = InterscrollerPlacement.DEFAULT_HEADER_BACKGROUND_COLOR;

        try {
            // The cast assumes the INTERSCROLLER sub-placement is an InterscrollerPlacement; a
            // ClassCastException is not caught here.
            InterscrollerPlacement ip = (InterscrollerPlacement) Controller.getInstance().getInlineSubPlacement(placementId, AdUnitType.INTERSCROLLER);
            footerTextColor = ip.getFooterColor();
            footerBgColor = ip.getFooterBackgroundColor();
        } catch (DioSdkException e) {
            e.printStackTrace();
        }

        RelativeLayout footerLayout = new RelativeLayout(currentContext);
        footerLayout.setBackgroundColor(Color.TRANSPARENT);
        footerLayout.setPadding(0, 0, 0, 0);
        // The fixed-height bar is aligned to the parent's bottom, a rule that only a
        // RelativeLayout parent honours.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AdUnit.getPxToDp(FOOTER_HEIGHT));
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerLayout.setLayoutParams(rlp);

        TextView textView = new TextView(currentContext);
        // The footer text is fixed and does not follow the placement's header text.
        textView.setText("Scroll to continue with content");
        textView.setTextSize(HEADER_TEXT_SIZE);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setPadding(
                AdUnit.getPxToDp(HEADER_TEXT_PADDING),
                AdUnit.getPxToDp(HEADER_TEXT_PADDING),
                AdUnit.getPxToDp(HEADER_TEXT_PADDING),
                AdUnit.getPxToDp(HEADER_TEXT_PADDING)
        );
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(footerTextColor);
        textView.setBackgroundColor(footerBgColor);

        rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(rlp);

        LinearLayout linearLayout = new LinearLayout(currentContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.TRANSPARENT);
        linearLayout.setPadding(0, 0, 0, 0);
        rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(rlp);
        linearLayout.addView(textView);
        footerLayout.addView(linearLayout);

        // Elevation lifts the footer above its siblings. It starts GONE and shifted down by its
        // own height, so showing it takes both a visibility change and a translation back to zero.
        ViewHelper.setElevation(footerLayout, AdUnit.getPxToDp(FOOTER_HEIGHT));
        footerLayout.setTranslationY(AdUnit.getPxToDp(FOOTER_HEIGHT));
        footerLayout.setVisibility(View.GONE);
        return footerLayout;
    }

    public static RelativeLayout createTapHint(String ctaText) {
        return buildTapHint(ctaText);
    }

    /**
     * isDwell changes the header's default text and makes the header swallow touches; see
     * buildHeader.
     */
    public static RelativeLayout createHeader(String placementId, boolean isDwell) {
        return buildHeader(placementId, isDwell);
    }

    /**
     * optString returns an empty string when "subtype" is missing, which reaches the default
     * branch. The match is case-sensitive, so any value other than exactly "html" or "video"
     * yields null, and callers must handle that.
     */
    public static AdUnit createAd(JSONObject adDesc) {
        String type;

        type = adDesc.optString("subtype");

        switch (type) {
            case "html":
                return new InterscrollerDisplayAd(adDesc);
            case "video":
                return new InterscrollerVideoAd(adDesc);
            default:
                return null;
        }
    }

    /**
     * HTML creative shown as an interscroller. Its view is the container layout, its web view is
     * sized by adjustLayoutSize, and viewability is tracked only after the container opens.
     */
    public static class InterscrollerDisplayAd extends HtmlAd implements InterscrollerAdInterface {
        /**
         * Width-to-height ratio of 2:3, which adjustLayoutSize compares against the ad's own
         * ratio.
         */
        public static final double BASE_ASPECT_RATIO = 0.6666;
        final private ViewabilityMeasurer viewabilityMeasurer;
        /**
         * Read from the description's "dwellTime" with a default of 0. Any positive value makes
         * isDwell true, and disableDwell sets it back to 0.
         */
        protected int dwellTime;
        private int backgroundColor;
        private boolean closed = false;
        private RelativeLayout headerLayout;
        private RelativeLayout footerLayout;
        /**
         * Both flags come from the placement and default to true when the lookup fails.
         */
        private boolean headerShown;
        private boolean reveal;

        public InterscrollerDisplayAd(JSONObject adDesc) {
            super(adDesc);
            adUnitType = AdUnitType.INTERSCROLLER;
            viewabilityMeasurer = new ViewabilityMeasurer(10L);
            dwellTime = adDesc.optInt("dwellTime", 0);

            // If the lookup throws, backgroundColor keeps its int default of 0, which as an ARGB
            // value is fully transparent.
            try {
                InterscrollerPlacement ap = (InterscrollerPlacement) Controller.getInstance().getInlineSubPlacement(this.placementId, this.adUnitType);
                reveal = ap.isReveal();
                headerShown = ap.isShowHeader();
                backgroundColor = ap.getBackGroundColor();
            } catch (DioSdkException e) {
                reveal = true;
                headerShown = true;
            }
        }

        @Override
        public int getHeight() {
            // A size of 0 means none was given, so 480 high by 320 wide is assumed; scaleWebView
            // divides by this value, which rules out a zero divisor.
            return this.height == 0 ? 480 : this.height;
        }

        public boolean showHeader() {
            return headerShown;
        }

        @Override
        public int getWidth() {
            return this.width == 0 ? 320 : this.width;
        }

        @Override
        public boolean isDwell() {
            return dwellTime > 0;
        }

        @Override
        public boolean isReveal() {
            return reveal;
        }

        @Override
        public int getHoldPeriod() {
            return dwellTime;
        }

        /**
         * After this call isDwell returns false and getHoldPeriod returns 0, but a footer already
         * added by render stays in the layout.
         */
        @Override
        public void disableDwell() {
            dwellTime = 0;
        }

        /**
         * Collapsing the height to 0 makes the slot take no space in the host layout. The WebView
         * is destroyed through a post to the main looper because WebView calls must run on its UI
         * thread. Only then is closed set, which is what isDisposed reports.
         */
        @Override
        public void close() {
            super.close();
            if (viewabilityMeasurer != null) {
                viewabilityMeasurer.stopTracking();
            }
            if (getView() != null && getView().getLayoutParams() != null) {
                getView().getLayoutParams().height = 0;
                getView().requestLayout();
            }
            if (webView != null) {
                new Handler(Looper.getMainLooper()).post(() -> webView.destroy());
            }
            this.closed = true;
        }

        @Override
        public ViewabilityMeasurer getViewablityMeasurer() {
            return viewabilityMeasurer;
        }

        @Override
        public View getView() {
            // The container layout is both the view whose viewability is measured and the parent
            // of the footer and progress bar.
            return container.getLayout();
        }

        @Override
        public boolean isDisposed() {
            return closed;
        }

        @Override
        public void openUri(Uri uri) {
            // When disableFalseClick is set, URIs opened from the creative are dropped instead of
            // being passed to the superclass.
            if (disableFalseClick) {
                return;
            }
            super.openUri(uri);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void render(Context currentContext) {
            // Without an ad layout there is nothing to draw: the listener is told the ad failed to
            // show, and the method returns before context or beenRendered is set.
            if (this.adLayout == null) {
                if (this.eventListener != null) {
                    eventListener.onFailedToShow(this);
                }
                return;
            }

            this.context = new WeakReference<>(currentContext);
            renderComponents();
            beenRendered = true;

            // Viewability tracking is set up only when the container reports it opened, and only
            // if no impression has been counted yet.
            container.setOnOpenListener(new Container.OnOpenListener() {
                @Override
                public void onOpen() {
                    if (!impressed) {
                        ViewabilityMeasurer vp = viewabilityMeasurer;
                        vp.addOnViewabilityChangeListener(new ViewabilityMeasurer.OnViewabilityChangeListener() {
                            // Starts at 0, and percentages of 0 or equal to the last value are
                            // ignored. For the readings 0, 40, 40, 70, events fire only for 40 and
                            // 70.
                            int lastViewability;

                            @Override
                            public void onViewabilityChange(int percent, ViewabilityMeasurer.POSITION position) {
                                if (percent != 0 && lastViewability != percent) {
                                    lastViewability = percent;
                                    collectAndTriggerEvent(percent);
                                    triggerEvent("viewabilityPosition", new JSONArray().put(percent).put(position));
                                    // The impression is recorded once the percentage reaches
                                    // impTrackingInView; the impressed check keeps later readings
                                    // from recording it again.
                                    if (percent >= impTrackingInView && !impressed) {
                                        markImpressed();
                                        registerMRCImpression(vp, 1000);
                                    }
                                }
                            }
                        });

                        viewabilityMeasurer.track(InterscrollerDisplayAd.this.getView());
                    }
                }
            });

            RelativeLayout.LayoutParams rlp;
            // Falls back to new match-parent params when the existing params are not
            // RelativeLayout ones.
            try {
                rlp = (RelativeLayout.LayoutParams) adLayout.getLayoutParams();
            } catch (Exception e) {
                rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            }

            rlp.setMargins(0, 0, 0, 0);
            rlp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            adLayout.setLayoutParams(rlp);
            adLayout.setBackgroundColor(backgroundColor);

            // Adding at index getChildCount puts the header last, so it draws over the creative.
            headerLayout = createHeader(getPlacementId(), isDwell());
            adLayout.addView(headerLayout, adLayout.getChildCount());

            // The footer goes into the container layout, not into adLayout.
            if (isDwell()) {
                footerLayout = createFooter(getPlacementId());
                container.getLayout().addView(footerLayout);
            }
        }

        @Override
        public ProgressBar addProgressBar() {
            ProgressBar progressBar = initProgressBar();
            container.getLayout().addView(progressBar);
            return progressBar;
        }

        @Override
        public RelativeLayout getHeaderLayout() {
            return headerLayout;
        }

        @Override
        public RelativeLayout getFooterLayout() {
            return footerLayout;
        }

        @Override
        public void scaleWebView() {
            // Scale percentage equals the device's pixel height over the ad height. For example,
            // 1920 px over the default 480 gives 4.0, which rounds to 400.
            int initialScale = (int) Math.round(((double) Controller.getInstance().deviceDescriptor.getPxHeight() / this.getHeight()) * 100);
            if (initialScale >= 0) {
                webView.setInitialScale(initialScale);
            }
        }

        @Override
        public void adjustLayoutSize(int adWidth, int adHeight, boolean isFullscreen) {
            // Header space is reserved only when the placement shows the header.
            int headerHeight = 0;
            if (showHeader()) {
                headerHeight = Interscroller.HEADER_HEIGHT;
            }

            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) webView.getLayoutParams();
            // With scaleWebViewToAd equal to 1, or in fullscreen, the web view is fitted by aspect
            // ratio; otherwise it simply fills the area below the header.
            if ((scaleWebViewToAd == 1) || isFullscreen) {
                // A 300 by 600 ad has a ratio of 0.5, below 0.6666, so this branch runs: the width
                // is derived as the height times 0.6666 and the view is centred horizontally.
                if (adWidth / (double) adHeight < BASE_ASPECT_RATIO) {
                    flp.height = adWidth - AdUnit.getPxToDp(headerHeight);
                    flp.width = (int) (flp.height * BASE_ASPECT_RATIO);
                    flp.topMargin = AdUnit.getPxToDp(headerHeight);
                    flp.gravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    // A 400-high ad gets 400 / 0.6666 ≈ 600.06, which truncates to 600. The view
                    // spans the full width, is centred vertically, and is pushed down by half the
                    // header height.
                    flp.height = (int) (adHeight / BASE_ASPECT_RATIO);
                    flp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    flp.topMargin = AdUnit.getPxToDp(headerHeight / 2);
                    flp.gravity = Gravity.CENTER_VERTICAL;
                }
            } else {
                flp.topMargin = AdUnit.getPxToDp(headerHeight);
                flp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                flp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
            webView.setLayoutParams(flp);
            // After relayout, the last measured viewability is sent again.
            collectAndTriggerEvent(getViewablityMeasurer().getLastViewability());
        }
    }

    /**
     * Video creative shown as an interscroller. render lays the header, tap hint and footer over
     * the player view, and the viewability listener pauses or resumes playback.
     */
    static public class InterscrollerVideoAd extends VideoAd implements InterscrollerAdInterface {
        final private ViewabilityMeasurer viewabilityMeasurer;
        private String ctaText;
        /**
         * Same meaning as the display ad's dwellTime; it is read from the same "dwellTime" key.
         */
        private int holdPeriod;
        private boolean headerShown;
        /**
         * These keep their true defaults when the placement lookup throws.
         */
        private boolean showSoundControl = true;
        private boolean showTapHint = true;
        private RelativeLayout headerLayout;
        private RelativeLayout footerLayout;
        private boolean closed = false;
        private boolean reveal;

        public InterscrollerVideoAd(JSONObject adDesc) {
            super(adDesc);
            adUnitType = AdUnitType.INTERSCROLLER;
            viewabilityMeasurer = new ViewabilityMeasurer(10L);
            holdPeriod = adDesc.optInt("dwellTime", 0);
            ctaText = adDesc.optString("ctaText", Interscroller.TAP_TO_LEARN_MORE);

            try {
                InterscrollerPlacement ap = (InterscrollerPlacement) Controller.getInstance().getInlineSubPlacement(this.placementId, this.adUnitType);
                reveal = ap.isReveal();
                headerShown = ap.isShowHeader();
                showSoundControl = ap.isShowSoundControl();
                showTapHint = ap.isShowTapHint();
            } catch (DioSdkException e) {
                reveal = true;
                headerShown = true;
            }
        }

        // Fades the view in and puts it beneath the other children of the layout.
        private static void addWithFadeIn(View view, RelativeLayout layout) {
            // Assigning the animation before adding the view makes the 1000 ms fade start when the
            // view is first drawn.
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000L);
            view.setAnimation(animation);
            layout.addView(view, 0);
        }

        /**
         * Opens the ad's clickUrl through redirect; it is bound to the tap-hint layout in render.
         */
        private void onCtaClick(View view) {
            redirect(clickUrl);
        }

        @Override
        public boolean isDwell() {
            return holdPeriod > 0;
        }

        @Override
        public boolean isReveal() {
            return reveal;
        }

        @Override
        public int getHoldPeriod() {
            return holdPeriod;
        }

        @Override
        public void disableDwell() {
            holdPeriod = 0;
        }

        @Override
        public int getHeight() {
            return this.height == 0 ? 480 : this.height;
        }

        @Override
        public int getWidth() {
            return this.width == 0 ? 320 : this.width;
        }

        @Override
        public void adjustLayoutSize(int width, int height, boolean isFullscreen) {
        }

        /**
         * Drawing caches are released and the references are set to null, so getHeaderLayout and
         * getFooterLayout return null afterwards. The views themselves are not removed from their
         * parent.
         */
        @Override
        public void close() {
            super.close();
            if (viewabilityMeasurer != null) {
                viewabilityMeasurer.stopTracking();
            }
            if (headerLayout != null) {
                headerLayout.destroyDrawingCache();
                headerLayout = null;
            }
            if (footerLayout != null) {
                footerLayout.destroyDrawingCache();
                footerLayout = null;
            }
            this.closed = true;
        }

        @Override
        public ViewabilityMeasurer getViewablityMeasurer() {
            return viewabilityMeasurer;
        }

        @Override
        public boolean isDisposed() {
            return closed;
        }

        @SuppressLint("ResourceType")
        @Override
        public void render(Context currentContext) throws DioSdkInternalException {
            this.context = new WeakReference<>(currentContext);

            // The player must render first, because every later step reads the player's video view
            // or container view.
            player.render(currentContext);

            addOmAdSession();

            // When the header is shown, the video is pushed down by a top margin of the header
            // height and also translated down by half of it.
            if (headerShown) {
                View videoView = player.getVideoView();
                RelativeLayout.LayoutParams rlp;
                try {
                    rlp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                } catch (Exception e) {
                    rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                }
                rlp.topMargin = AdUnit.getPxToDp(Interscroller.HEADER_HEIGHT);
                videoView.setTranslationY(AdUnit.getPxToDp(Interscroller.HEADER_HEIGHT) / 2);
                videoView.setLayoutParams(rlp);
            }

            beenRendered = true;

            // Playback follows visibility: 60% with the view visible resumes, and 40% pauses. The
            // impression check is separate and uses impTrackingInView with its own delay argument.
            viewabilityMeasurer.addOnViewabilityChangeListener(new ViewabilityMeasurer.OnViewabilityChangeListener() {
                @Override
                public void onViewabilityChange(int percent, ViewabilityMeasurer.POSITION position) {
                    boolean visible = (percent >= 50) && (ViewabilityMeasurer.isVisible(player.getView()));

                    if (!impressed && percent >= impTrackingInView) {
                        markImpressed();
                        registerMRCImpression(viewabilityMeasurer, 2000);
                    }

                    if (visible) {
                        player.resume();
                    } else {
                        player.pause();
                    }
                }
            });

            // Unlike the display ad, tracking starts directly in render instead of waiting for an
            // open event.
            viewabilityMeasurer.track(player.getView());

            // The tap hint is added above existing children, offset below the header and raised
            // with translationZ 10. Its clickable layout is found through the id that buildTapHint
            // assigns.
            if (showTapHint) {
                View ctaLayout = Interscroller.createTapHint(ctaText);
                player.getView().addView(ctaLayout, player.getView().getChildCount());
                ctaLayout.setTranslationY(AdUnit.getPxToDp(Interscroller.HEADER_HEIGHT));
                ctaLayout.setTranslationZ(10);
                LinearLayout ctaButton = ctaLayout.findViewById(R.string.tapToLearnMoreLayout);
                if (ctaButton != null) {
                    ctaButton.setOnClickListener(v -> onCtaClick(v));
                }
            }

            // Adding the footer before the header means the header, added last, draws on top.
            if (isDwell()) {
                footerLayout = Interscroller.createFooter(getPlacementId());
                player.getView().addView(footerLayout, player.getView().getChildCount());
            }

            headerLayout = Interscroller.createHeader(getPlacementId(), isDwell());
            player.getView().addView(headerLayout, player.getView().getChildCount());
            player.getView().setBackgroundColor(Color.BLACK);
        }

        @Override
        public ProgressBar addProgressBar() {
            ProgressBar progressBar = initProgressBar();
            player.getView().addView(progressBar);
            return progressBar;
        }

        @Override
        public RelativeLayout getHeaderLayout() {
            return headerLayout;
        }

        @Override
        public RelativeLayout getFooterLayout() {
            return footerLayout;
        }

        /**
         * If an end card exists, the completion listener removes itself, so the swap runs once.
         * Without an end card the video restarts on every completion, so it loops.
         */
        @Override
        public void setVideoFeatures() {
            player.setShowSoundControl(showSoundControl);
            player.setShowTimer(false);
            player.setSoundControlsOnTop(true);
            player.addOnCompleteListener(new BaseMediaPlayer.OnCompletionListener() {
                @Override
                public void onComplete() {
                    if (isEndCardAvailable()) {
                        player.removeOnCompleteListener(this);
                        replaceVideoWithEndcard();
                    } else {
                        player.reStart();
                    }
                }
            });
        }

        @Override
        public void replaceVideoWithEndcard() {
            super.replaceVideoWithEndcard();

            if (viewabilityMeasurer != null) {
                viewabilityMeasurer.stopTracking();
            }

            RelativeLayout containerLayout = player.getView();
            List<View> toRemoveViews = new ArrayList<>();

            // Views are collected first and removed afterwards, because removing by index inside
            // this loop would shift later children and skip some of them.
            for (int i = 0; i < containerLayout.getChildCount(); i++) {
                if (containerLayout.getChildAt(i) != getHeaderLayout()) {
                    toRemoveViews.add(containerLayout.getChildAt(i));
                }
            }

            for (View v : toRemoveViews) {
                containerLayout.removeView(v);
            }

            player.stop();

            View endCardView = (View) endCard.getView();
            // The end card gets the same header-height top margin as the video so that it stays
            // below the header.
            if (headerShown) {
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                rlp.topMargin = AdUnit.getPxToDp(Interscroller.HEADER_HEIGHT);
                endCardView.setLayoutParams(rlp);
            }

            // Posting puts the add after the current removals; the no-argument Handler binds to
            // the calling thread's Looper.
            new Handler().post(() -> addWithFadeIn(endCardView, containerLayout));
        }

        @Override
        public void updateCTAButtonText(String text) {
            // Only the stored text changes; a tap hint already built by render keeps its old
            // label.
            ctaText = text;
        }
    }

    /**
     * Builds the top bar from placement settings, with built-in defaults when the lookup throws.
     * The header is always returned, hidden when the placement turns it off, so callers get a view
     * to add.
     */
    private static RelativeLayout buildHeader(String placementId, boolean isDwell) {
        Context currentContext = Controller.getInstance().getContext().getApplicationContext();
        boolean showHeader = true;

        int headerTextColor = Color.WHITE;
        int headerBgColor = InterscrollerPlacement.DEFAULT_HEADER_BACKGROUND_COLOR;
        String headerText = "Scroll to continue with content";
        float headerTextSize = HEADER_TEXT_SIZE;
        Typeface headerTextFont = null;

        try {
            InterscrollerPlacement ip = (InterscrollerPlacement) Controller.getInstance().getInlineSubPlacement(placementId, AdUnitType.INTERSCROLLER);
            showHeader = ip.isShowHeader();
            headerTextColor = ip.getHeaderColor();
            headerBgColor = ip.getHeaderBackgroundColor();
            headerText = ip.getHeaderText();
            headerTextSize = ip.getHeaderTextSize();
            headerTextFont = ip.getHeaderTextFont();
        } catch (DioSdkException e) {
            e.printStackTrace();
        }

        // Dwell ads replace only the default text with "Sponsored"; a custom header text from the
        // placement is kept.
        if (isDwell && headerText.equals("Scroll to continue with content")) {
            headerText = "Sponsored";
        }

        RelativeLayout headerLayout = new RelativeLayout(currentContext);
        headerLayout.setBackgroundColor(Color.TRANSPARENT);
        headerLayout.setPadding(0, 0, 0, 0);
        // FrameLayout params with TOP gravity pin the bar to the top when its parent is a
        // FrameLayout.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AdUnit.getPxToDp(Interscroller.HEADER_HEIGHT));
        flp.gravity = Gravity.TOP;
        headerLayout.setLayoutParams(flp);

        TextView textView = new TextView(currentContext);
        textView.setText(headerText);
        textView.setTextSize(headerTextSize);
        // With no placement font, the default typeface in bold is used.
        if (headerTextFont != null) {
            textView.setTypeface(headerTextFont);
        } else {
            textView.setTypeface(null, Typeface.BOLD);
        }
        textView.setPadding(
                AdUnit.getPxToDp(HEADER_TEXT_PADDING),
                AdUnit.getPxToDp(HEADER_TEXT_PADDING),
                AdUnit.getPxToDp(HEADER_TEXT_PADDING),
                AdUnit.getPxToDp(HEADER_TEXT_PADDING)
        );
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(headerTextColor);
        textView.setBackgroundColor(headerBgColor);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(rlp);

        LinearLayout linearLayout = new LinearLayout(currentContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.TRANSPARENT);
        linearLayout.setPadding(0, 0, 0, 0);
        rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(rlp);
        linearLayout.addView(textView);
        headerLayout.addView(linearLayout);

        // A hidden header is still built and returned, so getHeaderLayout is non-null after
        // render.
        if (!showHeader) {
            headerLayout.setVisibility(View.GONE);
        }

        // Only dwell headers take these listeners; for other ads, touches on the header pass
        // through to the content.
        if (isDwell) {
            headerLayout.setOnTouchListener((v, event) -> onViewTouch(v, event));
            headerLayout.setOnClickListener(v -> handleView(v));
        }

        return headerLayout;
    }

    /**
     * Builds the bottom call-to-action overlay: a gradient strip 125 high with 60 of top padding,
     * which places the half-transparent icon and text in its lower part.
     */
    private static RelativeLayout buildTapHint(String ctaText) {
        Context currentContext = Controller.getInstance().getContext().getApplicationContext();

        RelativeLayout tapLayout = new RelativeLayout(currentContext);
        tapLayout.setBackgroundColor(Color.TRANSPARENT);
        tapLayout.setGravity(Gravity.BOTTOM);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tapLayout.setLayoutParams(rlp);

        LinearLayout linearLayout = new LinearLayout(currentContext);
        // InterscrollerVideoAd.render looks up this id to attach its click listener, so both sides
        // must use the same constant.
        linearLayout.setId(R.string.tapToLearnMoreLayout);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setBackground(SdkHelpers.loadDrawable(Controller.getInstance().getContext(), R.drawable.gray_gradient));
        linearLayout.setPadding(5, AdUnit.getPxToDp(60), 5, 0);
        rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AdUnit.getPxToDp(125));
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(rlp);

        ImageView imageView = new ImageView(currentContext);
        imageView.setImageResource(R.drawable.ic_tap);
        imageView.setBackgroundColor(Color.TRANSPARENT);

        TextView textView = new TextView(currentContext);
        textView.setText(ctaText);
        textView.setTextSize(15);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setPadding(
                AdUnit.getPxToDp(5),
                AdUnit.getPxToDp(5),
                AdUnit.getPxToDp(5),
                AdUnit.getPxToDp(5)
        );
        textView.setGravity(Gravity.START);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout ll = new LinearLayout(currentContext);
        // Icon and text are drawn at 50% opacity over the gradient.
        ll.setAlpha(0.5f);
        ll.addView(imageView);
        ll.addView(textView);
        linearLayout.addView(ll);

        tapLayout.addView(linearLayout);
        return tapLayout;
    }

    /**
     * Creates a horizontal white bar 4 high, aligned to the parent bottom with the same elevation
     * as the footer. It starts hidden with progress 0, and both addProgressBar methods use it.
     */
    public static ProgressBar initProgressBar() {
        Context currentContext = Controller.getInstance().getContext().getApplicationContext();
        ProgressBar progressBar = new ProgressBar(currentContext, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgress(0);
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlp.height = AdUnit.getPxToDp(4);
        progressBar.setLayoutParams(rlp);
        progressBar.setBackgroundColor(Color.TRANSPARENT);

        ViewHelper.setElevation(progressBar, AdUnit.getPxToDp(FOOTER_HEIGHT));
        progressBar.setVisibility(View.GONE);
        return progressBar;
    }
}
