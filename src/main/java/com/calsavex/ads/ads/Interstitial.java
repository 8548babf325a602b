/*
 * Builds and runs full-screen ads from a JSON ad response. create picks a video or HTML
 * implementation by the subtype field. InterstitialVideo renders a player into a
 * DioVideoInterstitialActivity, wires start, skip, click and completion listeners, and can swap in
 * an end card with a delayed close button. InterstitialHtml lays out an HTML container in a
 * DioInterstitialActivity and, after orientation changes, reports size and exposure to the ad.
 * Both disable the back key in render, hold their context through a WeakReference, and defer
 * screen captures by 2000 ms.
 */
package com.calsavex.ads.ads;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsavex.ads.Controller;
import com.calsavex.ads.DioInterstitialActivity;
import com.calsavex.ads.DioVideoInterstitialActivity;
import com.calsavex.ads.ads.components.BaseMediaPlayer;
import com.calsavex.ads.ads.components.Container;
import com.calsavex.ads.ads.components.VideoPlayer;
import com.calsavex.ads.ads.supers.HtmlAd;
import com.calsavex.ads.ads.supers.InterstitialAdInterface;
import com.calsavex.ads.ads.supers.VideoAd;
import com.calsavex.ads.exceptions.AdViewException;
import com.calsavex.ads.exceptions.DioSdkException;
import com.calsavex.ads.exceptions.DioSdkInternalException;
import com.iab.omid.library.displayio.adsession.media.Position;
import com.iab.omid.library.displayio.adsession.media.VastProperties;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Factory for interstitial ads.
 */
public class Interstitial {
    /**
     * Returns null when the controller has no context yet, and for any subtype other than "video"
     * or "html". A missing subtype reads as an empty string from optString and likewise yields
     * null.
     */
    public static AdUnit create(JSONObject adResponse) {
        String subtype;
        AdUnit adUnit = null;

        if (Controller.getInstance().getContext() == null) {
            return null;
        }

        subtype = adResponse.optString("subtype");
        switch (subtype) {
            case "video":
                adUnit = new InterstitialVideo(adResponse);
                break;

            case "html":
                adUnit = new InterstitialHtml(adResponse);
                break;
        }

        return adUnit;
    }

    /**
     * Video interstitial ad.
     */
    public static class InterstitialVideo extends VideoAd implements InterstitialAdInterface {
        /**
         * Skip offset from the response, 5 when absent. It is handed to the player as its skip
         * delay and compared against mediaDuration in isSkippable.
         */
        private final int skippableIn;

        public InterstitialVideo(JSONObject adResponse) {
            super(adResponse);
            adUnitType = AdUnitType.INTERSTITIAL;

            skippableIn = adResponse.optInt("skippableIn", 5);
        }

        /**
         * Lets the completion listener check the protected end card state.
         */
        static boolean hasEndCard(InterstitialVideo video) {
            return video.isEndCardAvailable();
        }

        /**
         * Lets the completion listener reach the protected player.
         */
        static VideoPlayer playerOf(InterstitialVideo video) {
            return video.player;
        }

        @Override
        public void replaceVideoWithEndcard() {
            // The inherited replacement runs first. The container is then emptied and the player
            // stopped, so the end card and the close button added later are its only children.
            super.replaceVideoWithEndcard();

            View endcardView;
            RelativeLayout videoContainer = this.player.getView();
            videoContainer.removeAllViews();
            this.player.stop();

            endcardView = this.endCard.getView();

            // Close button background is a gray oval at alpha 50 of 255 with a white outline one
            // unit wide, all sizes scaled through getPxToDp.
            GradientDrawable closeBtnDrawable = new GradientDrawable();
            closeBtnDrawable.setShape(GradientDrawable.OVAL);
            closeBtnDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            closeBtnDrawable.setColor(Color.GRAY);
            closeBtnDrawable.setAlpha(50);
            closeBtnDrawable.setStroke(AdUnit.getPxToDp(1), Color.WHITE);

            TextView closeButton = new TextView(videoContainer.getContext());
            closeButton.setText("X");
            closeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            closeButton.setTextColor(Color.WHITE);
            closeButton.setBackground(closeBtnDrawable);
            closeButton.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams bl = new RelativeLayout.LayoutParams(AdUnit.getPxToDp(34), AdUnit.getPxToDp(34));
            bl.topMargin = AdUnit.getPxToDp(10);
            bl.rightMargin = AdUnit.getPxToDp(10);
            // The button is 34 units square and pinned top-right with 10-unit margins.
            bl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            bl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            closeButton.setLayoutParams(bl);
            // Tapping X finishes the hosting activity if one is still set.
            closeButton.setOnClickListener(this::finishActivity);


            // Both additions go through the calling thread's Looper. The end card is added on the
            // next pass and the close button one second later, as the card's 1000 ms fade ends.
            new Handler().post(() -> fadeInView(endcardView, videoContainer));
            new Handler().postDelayed(() -> fadeInText(closeButton, videoContainer), 1000);
        }

        /**
         * Fade the view in at the bottom of the container
         * @param view       Endcard view
         * @param container  Video container
         */
        private static void fadeInView(View view, RelativeLayout container) {
            Animation fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(1000);
            view.setAnimation(fadeInAnimation);
            // Index 0 puts the end card beneath any later child, which keeps the close button on
            // top.
            container.addView(view, 0);
        }

        private static void fadeInText(TextView button, RelativeLayout container) {
            Animation fadeInAnimation = new AlphaAnimation(0, 1);
            fadeInAnimation.setDuration(500);
            button.setAnimation(fadeInAnimation);
            container.addView(button);
        }

        /**
         * A click on close button
         * @param view Button view
         */
        private void finishActivity(View view) {
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void getScreenScreenCapture(final AdUnit.ScreenCaptureListener listener) {
            // Defers the inherited capture by 2000 ms on the calling thread's Looper.
            new Handler().postDelayed(() -> runScreenCapture(listener), 2000);
        }

        private void runScreenCapture(AdUnit.ScreenCaptureListener listener) {
            super.getScreenScreenCapture(listener);
        }

        /**
         * Check if this ad can be skipped
         * @return Skippable or not
         */
        private boolean isSkippable() {
            // Rewarded ads (rewarded == 1) are never skippable. Otherwise skipping is offered only
            // when the offset falls before the end: skippableIn 5 with mediaDuration 30 gives
            // true, and with mediaDuration 4 gives false.
            return rewarded == 1 ? false : skippableIn < mediaDuration;
        }

        @Override
        public void activityPaused() {
            // The screen state is read before the null check. The player is paused only while the
            // screen is interactive, so a pause that comes with the screen turning off leaves
            // playback untouched.
            PowerManager pm = (PowerManager) context.get().getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = pm.isInteractive();

            if (player == null) {
                return;
            }

            if (isScreenOn) {
                player.pause();
            }
        }

        @Override
        public void activityResumed() {
            if (player == null) {
                return;
            }

            player.resume();
        }

        @Override
        public void render(Context context) throws DioSdkInternalException {
            final View playerView;

            // A device that is offline gets an immediate error, and nothing is rendered or stored.
            if (!Controller.getInstance().isOnline()) {
                errorListener.onError();
                return;
            }

            this.context = new WeakReference<>(context);
            // The context must be a DioVideoInterstitialActivity, or this cast throws
            // ClassCastException. That exception, and any failure in player.render or
            // addOmAdSession, happens outside the try below and propagates to the caller.
            activity = (DioVideoInterstitialActivity) context;
            player.render(context);
            addOmAdSession();

            try {
                // Back stays disabled for the whole video. The skip, click and completion paths
                // close the activity instead.
                activity.setBackEnabled(false);

                // On completion the listener either shows the end card or, after 1500 ms, finishes
                // the activity and closes the ad.
                player.addOnCompleteListener(new InterstitialVideoCompletionListener(this));

                player.addOnSkipListener(new VideoPlayer.OnSkipListener() {
                    @Override
                    public void onSkip() {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });

                playerView = player.getView();
                playerView.setBackgroundColor(Color.BLACK);

                // A view can have only one parent, so the player view is detached from any earlier
                // one before setContentView.
                if (playerView.getParent() != null) {
                    ((ViewGroup) playerView.getParent()).removeView(playerView);
                }

                activity.setContentView(playerView);

                this.player.addOnStartListener(new BaseMediaPlayer.OnStartListener() {
                    @Override
                    public void onStart() {
                        // The impression is counted when playback starts, not when the view
                        // appears. The MRC check is registered on the player view with 2000.
                        markImpressed();

                        InterstitialVideo.this.registerMRCImpression(playerView, 2000);
                    }
                });

                this.player.addOnClickListener(new VideoPlayer.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Clicks close only non-rewarded videos; a rewarded one keeps playing.
                        if (InterstitialVideo.this.rewarded != 1)
                            InterstitialVideo.this.activity.finish();
                    }
                });
            } catch (Exception e) {
                // Any setup failure inside the try is reported to the error listener when one is
                // set.
                e.printStackTrace();

                if (errorListener != null) {
                    errorListener.onError();
                }
            }
        }

        @Override
        public int getHeight() {
            // A zero height from the response falls back to 480; getWidth likewise falls back to
            // 320.
            return height == 0 ? 480 : height;
        }

        @Override
        public int getWidth() {
            return width == 0 ? 320 : width;
        }

        @Override
        public void setVideoFeatures() {
            boolean showSoundControl;
            try {
                // The placement's sound-control flag is used when the placement resolves. A
                // DioSdkException falls back to showing the control.
                showSoundControl = Controller.getInstance().getPlacement(this.getPlacementId()).isShowSoundControl();
            } catch (DioSdkException e) {
                e.printStackTrace();
                showSoundControl = true;
            }

            // The skip delay is passed even when isSkippable is false.
            this.player.setSkippable(this.isSkippable());
            this.player.setSkipAfter(skippableIn);
            this.player.setShowSoundControl(showSoundControl);
            this.player.setShowTimer(true);
        }

        @Override
        public void triggerOmLoadedEvent() {
            // Without an OM session no loaded event is sent.
            if (omAdSession == null) {
                return;
            }

            VastProperties vastProperties;
            if (isSkippable()) {
                // Skippable media report skippableIn as the skip offset. Both branches mark the
                // media as autoplay and standalone.
                vastProperties = VastProperties.createVastPropertiesForSkippableMedia(skippableIn, true, Position.STANDALONE);
            } else {
                vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
            }

            omAdEvents.loaded(vastProperties);

            Log.i("DIO_SDK", "OM loaded event");
        }
    }

    /**
     * Html interstitial ad.
     */
    public static class InterstitialHtml extends HtmlAd implements InterstitialAdInterface {
        /**
         * X-button settings are read once from the response, with defaults of countdown 5, click
         * area 44, contour hide 0, transparency 0 and location "top_left". This class only stores
         * them and exposes them through getters.
         */
        private final int xButtonCountdown, xButtonClickAreaSize, xButtonContourHide, xButtonTransparency;
        private final String xButtonLocation;

        public InterstitialHtml(JSONObject adResponse) {
            super(adResponse);
            adUnitType = AdUnitType.INTERSTITIAL;

            xButtonCountdown = adResponse.optInt("xButtonCountdown", 5);
            xButtonClickAreaSize = adResponse.optInt("xButtonClickAreaSize", 44);
            xButtonContourHide = adResponse.optInt("xButtonContourHide", 0);
            xButtonTransparency = adResponse.optInt("xButtonTransparency", 0);
            xButtonLocation = adResponse.optString("xButtonLocation", "top_left");
        }

        /**
         * Lets the open listener reach the protected container.
         */
        static Container containerOf(InterstitialHtml html) {
            return html.container;
        }

        @Override
        public void activityPaused() {
            if (container != null) {
                container.activityPaused();
            }
        }

        @Override
        public void activityResumed() {
            if (container != null) {
                container.activityResumed();
            }
        }

        @Override
        public void close() {
            // The inherited close runs before the web view is destroyed.
            super.close();

            if (webView != null) {
                webView.destroy();
            }
        }

        @Override
        public void closeAd() {
            super.closeAd();
        }

        public void configureAdContainer() {
            // Closing from the container marks the ad not viewable and sets its state to "hidden"
            // before closeAd. The back key below uses the same sequence.
            container.setOnCloseListener(new Container.OnCloseListener() {
                @Override
                public void onClose() {
                    setViewable(false);
                    setContainerState("hidden");
                    closeAd();
                }
            });

            View containerView = container.getContainedView();

            // Without a contained view the ad is closed at once, and no open or close-enabled
            // listener is installed.
            if (containerView == null) {
                closeAd();
                return;
            }

            // The contained view fills its parent inside 15-unit margins, with 3-unit padding over
            // a white background. Its corner radius of 15 is in raw pixels.
            int p = getPxToDp(15);

            ViewGroup.MarginLayoutParams p1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            p1.setMargins(p, p, p, p);

            containerView.setLayoutParams(p1);
            p = getPxToDp(3);
            containerView.setPadding(p, p, p, p);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(15);
            drawable.setColor(Color.WHITE);
            containerView.setBackground(drawable);

            container.setOnOpenListener(new InterstitialHtmlOpenListener(this, containerView));
            container.setOnCloseEnabledListener(new Container.OnCloseEnabledListener() {
                @Override
                public void onCloseEnabled() {
                    // Back stays disabled until the container allows closing. It is then
                    // re-enabled on the activity, and if a web view is current, its back key is
                    // routed to the same close sequence.
                    if (activity != null) {
                        activity.setBackEnabled(true);

                        View currentWebView = getCurrentWebView();

                        if (currentWebView == null) {
                            return;
                        }

                        currentWebView.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                                // Only the key-down event of back is consumed. The matching key-up
                                // and all other keys return false and pass on.
                                if(keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                                {

                                    switch (i)
                                    {
                                        case KeyEvent.KEYCODE_BACK:


                                            setViewable(false);
                                            setContainerState("hidden");
                                            closeAd();

                                            return true;
                                    }
                                }

                                return false;
                            }
                        });
                    }
                }
            });
        }

        @Override
        public void createAdView(Context context) throws AdViewException {
            this.context = new WeakReference<>(context);
            // The layout and web view are checked only after renderComponents. If either is
            // missing, the failure is logged, the event listener is told and AdViewException is
            // thrown, so configureAdContainer never runs on a partial ad.
            renderComponents();

            if (container.getLayout() == null || webView == null) {
                Controller.getInstance().logMessage("Mraid html ad failed to show " + placementId, 1, "DIO_SDK");
                if (eventListener != null) {
                    eventListener.onFailedToShow(this);
                }

                throw new AdViewException();
            }

            configureAdContainer();
        }

        @Override
        public void detachActivityRefs() {
            // The layout is detached only for impressed ads, and before the inherited references
            // are dropped.
            if (isImpressed()) {
                detachLayout();
            }

            super.detachActivityRefs();
        }

        @Override
        public String getActivityType() {
            return "translucent";
        }

        @Override
        public String getCurrentAppOrientation() {
            // Produces JSON such as {"orientation":"landscape","locked":true}. With no activity,
            // or with an orientation other than portrait or landscape, the defaults of portrait
            // and unlocked are kept.
            JSONObject jsonObject = new JSONObject();
            String orientation = "portrait";
            boolean locked = false;

            if (activity != null) {
                switch (activity.getOrientation()) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        orientation = "portrait";
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        orientation = "landscape";
                        break;
                }

                // Any requested orientation other than unspecified or sensor counts as locked;
                // SCREEN_ORIENTATION_PORTRAIT, for example, gives locked true.
                if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                    locked = true;
                }
            }

            try {
                jsonObject.put("orientation", orientation);
                jsonObject.put("locked", locked);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return jsonObject.toString();
        }

        @Override
        public int getHeight() {
            return this.height == 0 ? 480 : this.height;
        }

        @Override
        public void getScreenScreenCapture(final AdUnit.ScreenCaptureListener listener) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InterstitialHtml.super.getScreenScreenCapture(listener);
                }
            }, 2000);
        }

        @Override
        public int getWidth() {
            return this.width == 0 ? 320 : this.width;
        }

        public int getXButtonClickAreaSize() {
            return xButtonClickAreaSize;
        }

        public int getXButtonContourHide() {
            return xButtonContourHide;
        }

        public int getXButtonCountdown() {
            return xButtonCountdown;
        }

        public String getXButtonLocation() {
            return xButtonLocation;
        }

        public int getXButtonTransparency() {
            return xButtonTransparency;
        }

        @Override
        public void redirect(String url) {
            // The activity is finished before the inherited redirect runs.
            activity.finish();
            super.redirect(url);
        }

        @Override
        public void render(Context context) throws DioSdkInternalException {
            // The context must be a DioInterstitialActivity, or this cast throws.
            this.activity = (DioInterstitialActivity) context;
            this.context = new WeakReference<>(context);

            // An ad that has not loaded closes the activity without showing anything. The log
            // separates no fill (fallback triggered) from not yet ready.
            if (!this.loaded) {
                if (this.fallbackTriggered) {
                    Controller.getInstance().logMessage("Mraid html ad has no fill in placement " + placementId, 1, "DIO_SDK");
                } else {
                    Controller.getInstance().logMessage("Mraid html ad is not yet ready in placement " + placementId, 1, "DIO_SDK");
                }

                activity.finish();
                return;
            }

            View configuredLayout = container.getLayout();
            // The layout is detached from any earlier parent, because a view may have only one.
            if (configuredLayout.getParent() != null) {
                ((ViewGroup) configuredLayout.getParent()).removeView(configuredLayout);
            }

            if (this.activity == null) {
                return;
            }

            activity.setContentView(configuredLayout);

            this.activity.setOnOrientationChangeListener(new DioInterstitialActivity.OnOrientationChangeListener() {
                @Override
                public void onOrientationChange(int orientation) {

                    if (InterstitialHtml.this.container.getLayout() == null) {
                        return;
                    }

                    // After an orientation change the new size is known only at the next layout
                    // pass, so the listener waits for that pass. It then removes itself, so it
                    // reports once per change.
                    InterstitialHtml.this.container.getLayout().getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (InterstitialHtml.this.container.getLayout() == null) {
                                return;
                            }

                            InterstitialHtml.this.container
                                    .getLayout().getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);

                            // Width and height are converted with getDpFromPx and sent as
                            // sizeChange [width, height].
                            JSONArray sizeArgs = new JSONArray();
                            int width = InterstitialHtml.this.container.getDpFromPx(InterstitialHtml.this.container.getLayout().getWidth());
                            int height = InterstitialHtml.this.container.getDpFromPx(InterstitialHtml.this.container.getLayout().getHeight());
                            sizeArgs.put(width);
                            sizeArgs.put(height);

                            InterstitialHtml.this.triggerEvent("sizeChange", sizeArgs);

                            // exposureChange gets 100 followed by the layout's rectangle {x, y,
                            // width, height}, with x and y taken from its left and top. If
                            // building the rectangle fails, only the 100 is sent.
                            JSONArray exposureArgs = new JSONArray();
                            exposureArgs.put(100);
                            try {
                                JSONObject rectangle = new JSONObject();
                                int x = InterstitialHtml.this.container.getDpFromPx(InterstitialHtml.this.container.getLayout().getLeft());
                                int y = InterstitialHtml.this.container.getDpFromPx(InterstitialHtml.this.container.getLayout().getTop());
                                rectangle.put("x", x);
                                rectangle.put("y", y);
                                rectangle.put("width", width);
                                rectangle.put("height", height);
                                exposureArgs.put(rectangle);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            InterstitialHtml.this.triggerEvent("exposureChange", exposureArgs);
                        }
                    });
                }
            });

            // Back stays off until the container's close-enabled callback turns it on.
            this.activity.setBackEnabled(false);
        }

        @Override
        public void scaleWebView() {
            int pixelHeight = Controller.getInstance().deviceDescriptor.getPxHeight();

            // The scale percentage is the device pixel height over the ad height. For example,
            // 1920 px over a height of 480 gives round(400.0) = 400; a zero height uses the 480
            // default.
            int percentage = (int) Math.round((double) pixelHeight / this.getHeight() * 100d);

            if (percentage >= 0) {
                webView.setInitialScale(percentage);
            }
        }
    }
}
