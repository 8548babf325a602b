/*
 * Positions and animates a companion view around a base Y coordinate for a branded takeover. The
 * constructor parses the image size strings into pixel sizes scaled by the ad's density.
 * showTakeover detaches any pending global-layout listener, places animatedView just off its
 * resting spot and slides it in from the left, right or bottom; it then reports a success event
 * and fires a JavaScript event in the ad's web view. animate later slides the view back out in a
 * given direction, and does nothing while animatedView is null.
 */
package app.quanorel.ad;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.brand.VisxAdViewManager;
import logging.LogLevel;
import mraid.MraidWebView;
import parsing.IntParser;
import visx.util.VisxUtils;

public final class CompanionHandler {
    public final VisxAdViewManager ad;
    public RelativeLayout animatedView;
    public int baseY;
    public RelativeLayout container;
    public Button closeButton;
    public final String direction;
    public boolean isActive;
    public boolean isLaidOut;
    public boolean isVisible;
    public GlobalLayoutTask layoutListener;
    public float offsetY;
    public ViewTreeObserver observer;
    public final float scaledHeight;
    public final float scaledWidth;
    public WebView webView;

    /**
     * A size that is zero or negative becomes 0, and one whose parsing throws
     * NumberFormatException logs a warning and becomes 0. For example, imageHeight "50" at density
     * 2.0 gives scaledHeight 100.
     */
    public CompanionHandler(VisxAdViewManager ad, String direction, String imageWidth, String imageHeight) {
        this.ad = ad;
        this.direction = direction;
        this.isActive = true;
        this.isVisible = true;
        int height;
        try {
            double parsed = IntParser.parse(imageHeight);
            // The string is parsed a second time rather than reusing parsed; any result of 0 or
            // below is clamped to 0.
            height = parsed <= 0.0d ? 0 : IntParser.parse(imageHeight);
        } catch (NumberFormatException e) {
            Log.w("VISX_SDK --->", "Value for CompanionHandler size is not number");
            height = 0;
        }
        this.scaledHeight = height * ad.getDensity();
        int width;
        try {
            double parsed2 = IntParser.parse(imageWidth);
            width = parsed2 <= 0.0d ? 0 : IntParser.parse(imageWidth);
        } catch (NumberFormatException e2) {
            Log.w("VISX_SDK --->", "Value for CompanionHandler size is not number");
            width = 0;
        }
        this.scaledWidth = width * ad.getDensity();
    }

    /** Moves the companion view out of sight in the given transition direction. */
    public final void animate(String takeoverTransitionIn) {
        RelativeLayout relativeLayout = this.animatedView;
        if (relativeLayout == null) {
            return;
        }
        // Matches on hashCode and then confirms with equals, so a colliding string falls through
        // to a plain return; any direction other than the three named ones leaves the view
        // untouched.
        switch (takeoverTransitionIn.hashCode()) {
            case -1374662296:
                if (!takeoverTransitionIn.equals("right-to-left")) {
                    return;
                }
                // Slides the view left by its full width over 500 ms; left-to-right below mirrors
                // this to the right.
                relativeLayout.animate().translationX(-relativeLayout.getWidth()).setDuration(500L);
                return;
            case 300472144:
                if (!takeoverTransitionIn.equals("left-to-right")) {
                    return;
                }
                relativeLayout.animate().translationX(relativeLayout.getWidth()).setDuration(500L);
                return;
            case 514584706:
                if (takeoverTransitionIn.equals("rising-up")) {
                    // Only the rising-up exit attaches a listener, kind 2, and moves the view down
                    // past offsetY by its own height.
                    relativeLayout.animate().setListener(new CompanionAnimListener(this, 2)).translationY(this.offsetY + relativeLayout.getHeight()).setDuration(500L);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void showTakeover(String takeoverTransitionIn) {
        ViewTreeObserver viewTreeObserver = this.observer;
        // The listener is removed and both fields are cleared only when the observer is still
        // alive; otherwise they keep their values.
        if (viewTreeObserver != null && this.layoutListener != null && viewTreeObserver.isAlive()) {
            ViewTreeObserver viewTreeObserver2 = this.observer;
            if (viewTreeObserver2 != null) {
                viewTreeObserver2.removeOnGlobalLayoutListener(this.layoutListener);
            }
            this.layoutListener = null;
            this.observer = null;
        }
        RelativeLayout relativeLayout = this.animatedView;
        if (relativeLayout != null) {
            // The resting top sits scaledHeight above baseY; for example, baseY 800 and
            // scaledHeight 100 give Y 700.
            relativeLayout.setY(this.baseY - this.scaledHeight);
        }
        RelativeLayout relativeLayout2 = this.animatedView;
        if (relativeLayout2 != null) {
            relativeLayout2.setX(0.0f);
        }
        // Horizontal entries start one view width to the side and animate translationX back to 0
        // over 500 ms, with listener kind 0.
        if (takeoverTransitionIn.equals("left-to-right")) {
            RelativeLayout relativeLayout3 = this.animatedView;
            if (relativeLayout3 != null) {
                relativeLayout3.setX(-relativeLayout3.getWidth());
            }
            RelativeLayout relativeLayout4 = this.animatedView;
            if (relativeLayout4 != null) {
                relativeLayout4.animate().translationX(0.0f).setListener(new CompanionAnimListener(this, 0)).setDuration(500L);
            }
        } else if (takeoverTransitionIn.equals("right-to-left")) {
            RelativeLayout relativeLayout5 = this.animatedView;
            if (relativeLayout5 != null) {
                relativeLayout5.setX(relativeLayout5.getWidth());
            }
            RelativeLayout relativeLayout6 = this.animatedView;
            if (relativeLayout6 != null) {
                relativeLayout6.animate().translationX(0.0f).setListener(new CompanionAnimListener(this, 0)).setDuration(500L);
            }
        } else {
            // Any other transition, including rising-up or an unknown value, starts one view
            // height below the resting Y and animates translationY to offsetY, with listener kind
            // 1.
            RelativeLayout relativeLayout7 = this.animatedView;
            if (relativeLayout7 != null) {
                relativeLayout7.setY((this.baseY - this.scaledHeight) + relativeLayout7.getHeight());
            }
            RelativeLayout relativeLayout8 = this.animatedView;
            if (relativeLayout8 != null) {
                relativeLayout8.animate().translationY(this.offsetY).setListener(new CompanionAnimListener(this, 1)).setDuration(500L);
            }
        }
        // The event report and the JavaScript call run even when animatedView is null.
        VisxUtils.reportEvent(4, "CompanionHandler", "BrandedTakeoverSuccess", LogLevel.DEBUG, "showBrandedTakeoverSticky", this.ad);
        VisxAdViewManager visxAdViewManager = this.ad;
        MraidWebView mraidWebView = visxAdViewManager.webView;
        if (mraidWebView != null) {
            mraidWebView.evaluateJs("mraid.fireEvent('visxStickyIsDisplayed');");
        }
    }
}
